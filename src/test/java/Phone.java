import java.awt.image.BufferedImage;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.MutableImage;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEMutableImage;

/** Runs SOSFlash in MicroEmulator's headless host, as a phone does, and reads what its screen shows. */
class Phone {

    /** What the screen shows after each of the 21 steps, B for black and W for white: SOS, then a long dark pause. */
    static final String SOS = "BBWBWBWBWBWBWBWBWBWBB";

    /** The shade on the screen after each step, that is after each paint that puts a new Graphic in place. */
    private static final BlockingQueue<Character> steps = new LinkedBlockingQueue<Character>();

    /** Run on the event thread once the next step is painted, before the host shows the Graphic it asked for. */
    private static volatile Runnable afterNextStep;

    static SOSFlash start() {
        Headless.main(new String[] {"--appclassloader", "system", "SOSFlash"});
        DeviceImpl.getEmulatorContext().getDisplayComponent().addDisplayRepaintListener(Phone::painted);
        return (SOSFlash) MIDletBridge.getCurrentMIDlet();
    }

    /** What the display showed at the last paint. A step ends when its paint puts a new Graphic in place of its own. */
    private static Displayable shown;

    private static void painted(MutableImage image) {
        Displayable current = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
        boolean stepped = current instanceof SOSFlash.Graphic && shown instanceof SOSFlash.Graphic && current != shown;
        shown = current;
        if (stepped) {
            Runnable then = afterNextStep;
            afterNextStep = null;
            BufferedImage screen = (BufferedImage) ((J2SEMutableImage) image).getImage();
            steps.add((screen.getRGB(screen.getWidth() / 2, screen.getHeight() / 2) & 0xffffff) == 0 ? 'B' : 'W');
            if (then != null) {
                then.run();
            }
        }
    }

    static MIDletAccess host(SOSFlash midlet) {
        return MIDletBridge.getMIDletAccess(midlet);
    }

    /** Presses a command on a screen the way the host does: through the screen's command listener. */
    static void press(SOSFlash midlet, Command command, Displayable screen) {
        host(midlet).getDisplayAccess().commandAction(command, screen);
    }

    static Displayable await(SOSFlash midlet, Class<?> kind) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Displayable current = midlet.getDisplay().getCurrent();
            if (kind.isInstance(current)) {
                return current;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the display never showed a " + kind.getName());
    }

    /** Waits for the next steps of the flash loop and returns the shade each one left on the screen. */
    static String watch(int count) throws InterruptedException {
        StringBuilder shades = new StringBuilder();
        while (shades.length() < count) {
            Character shade = steps.poll(5, TimeUnit.SECONDS);
            if (shade == null) {
                throw new AssertionError("the flash loop stopped after " + shades);
            }
            shades.append(shade);
        }
        return shades.toString();
    }

    /** Shows the splash screen over the Graphic that the next step asks for, which stops the loop after that step. */
    static void stopOnSplash(SOSFlash midlet) throws InterruptedException {
        afterNextStep = () -> midlet.getDisplay().setCurrent(midlet.getSplashScreen());
        await(midlet, org.netbeans.microedition.lcdui.SplashScreen.class);
        steps.clear();
    }
}
