/*
 * Starts SOSFlash headless and checks the display shows a Graphic within about five seconds.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest {

    @Test
    public void firstStartShowsTheFlashingCanvas() throws Exception {
        SOSFlash midlet = Phone.start();
        assertTrue(Phone.await(midlet, SOSFlash.Graphic.class) instanceof SOSFlash.Graphic);
    }
}
