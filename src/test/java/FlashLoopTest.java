import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlashLoopTest {

    @Test
    public void stepsFlashSosAndWrapToStepZero() throws Exception {
        Phone.start();
        assertEquals(Phone.SOS + Phone.SOS.substring(0, 3), Phone.watch(24));
    }
}
