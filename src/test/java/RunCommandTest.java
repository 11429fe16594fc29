/*
 * Halts the loop on the splash, checks Dismiss keeps the splash shown and OK resumes from the next
 * step.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.netbeans.microedition.lcdui.SplashScreen;

public class RunCommandTest {

    @Test
    public void runGoesOnFromTheSharedStepAndDismissDoesNothing() throws Exception {
        SOSFlash midlet = Phone.start();
        Phone.watch(3);
        Phone.stopOnSplash(midlet);

        Phone.press(midlet, SplashScreen.DISMISS_COMMAND, midlet.getSplashScreen());
        Thread.sleep(500);
        assertSame(midlet.getSplashScreen(), midlet.getDisplay().getCurrent());

        Phone.press(midlet, midlet.getOkCommand(), midlet.getSplashScreen());
        // Step 3 ran before the splash, so three more steps give SOS indices 4 to 6.
        assertEquals(Phone.SOS.substring(4, 7), Phone.watch(3));
    }
}
