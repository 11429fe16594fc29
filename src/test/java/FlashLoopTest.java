import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FlashLoopTest {

    @Test
    public void stepsFlashSosAndWrapToStepZero() throws Exception {
        SOSFlash midlet = Phone.start();
        assertEquals(Phone.SOS + Phone.SOS.substring(0, 3), Phone.watch(24));
        // The steps wait off the event thread, so what is queued there meanwhile runs at once.
        for (int i = 0; i < 5; i++) {
            CountDownLatch served = new CountDownLatch(1);
            midlet.getDisplay().callSerially(served::countDown);
            assertTrue("an event waited behind a step", served.await(100, TimeUnit.MILLISECONDS));
        }
    }
}
