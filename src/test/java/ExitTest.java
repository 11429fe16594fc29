import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitTellsTheHostWhichEndsTheMIDlet() throws Exception {
        SOSFlash midlet = Phone.start();
        Phone.await(midlet, SOSFlash.Graphic.class);
        midlet.exitMIDlet();
        // The host has dropped the MIDlet and gone back to its own launcher.
        assertNull(MIDletBridge.getMIDletContext(midlet));
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
