/*
 * Pauses and resumes SOSFlash while its splash screen halts the flash loop, checking that the
 * screen and the step both survive.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class PauseResumeTest {

    @Test
    public void resumeKeepsTheDisplayAndTheStep() throws Exception {
        SOSFlash midlet = Phone.start();
        Phone.watch(3);
        Phone.stopOnSplash(midlet);
        Displayable shown = midlet.getDisplay().getCurrent();

        Phone.host(midlet).pauseApp();
        Phone.host(midlet).startApp();
        Thread.sleep(500);
        assertSame(shown, midlet.getDisplay().getCurrent());

        Phone.press(midlet, midlet.getOkCommand(), midlet.getSplashScreen());
        // Steps 0 to 3 ran before the splash, so the next shade is SOS index 4.
        assertEquals(Phone.SOS.substring(4, 5), Phone.watch(1));
    }
}
