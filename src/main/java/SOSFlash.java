/*
 * Runs an endless full-screen flashing loop on a phone. Starting the MIDlet shows a Graphic canvas
 * whose own thread sleeps for the current step's time, sets a shared gray level and asks for a
 * repaint. The paint that follows fills the screen with that level, advances the shared step
 * counter and calls switchDisplayable, which puts up a fresh Graphic and starts its thread. Step
 * and shade live on the MIDlet so they survive each canvas swap. In each cycle the screen shows
 * three 200 ms white flashes, then three of 500 ms, then three more of 200 ms, with black between
 * them.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SplashScreen;

public class SOSFlash  extends MIDlet implements CommandListener   {

    /**
     * Tells startApp whether this is a first start or a return from pauseApp. pauseApp only sets
     * it, so a flash thread that is already running keeps going.
     */
    private boolean midletPaused = false;
    private org.netbeans.microedition.lcdui.SplashScreen splashScreen;
    private org.netbeans.microedition.lcdui.SplashScreen splashScreen1;
    private Command okCommand;
    private Display display;
    /**
     * Index of the step the next Graphic runs, kept in 0..20. It lives on the MIDlet, not
     * the canvas, because every step replaces the canvas with a new Graphic.
     */
    private int step=0;
    /**
     * Gray level that paint writes into all three color channels. run only ever sets 0 (black) or
     * 255 (white). It is written on a Graphic's worker thread and read when the canvas is painted.
     */
    private int shade=0;
    private void initialize() {
        
    }
    public void startMIDlet() {
       // The splash passed here is not used because the alert is null, so the first thing shown is
       // a Graphic running step 0.
       switchDisplayable(null, getSplashScreen());
    }
    public void resumeMIDlet() {
    }
    /**
     * With a null alert, nextDisplayable is ignored: a new Graphic becomes current and its run
     * starts on a new thread, which is how each flash step begins. Only a non-null alert shows the
     * alert and then nextDisplayable.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();

        if (alert == null) {
            Graphic canvas = new Graphic(this);
           display.setCurrent(canvas);
            // The thread starts after setCurrent, so the canvas can be painted with the previous
            // shade before run ends its wait. Because waited is still false, that paint does not
            // advance the step.
            new Thread(canvas).start();
        }
        else {
            display.setCurrent(alert, nextDisplayable);
        }
    }
    public Display getDisplay() {
        return Display.getDisplay(this);
    }
    public void exitMIDlet() {
        // Because the alert is null, this shows one more Graphic and starts its thread before
        // destroyApp and notifyDestroyed run.
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }
    public void startApp() {
        // Only a start after pauseApp skips initialization. resumeMIDlet does nothing, so the
        // flashing carries on in the threads that are already running.
        if (midletPaused) {
            resumeMIDlet ();
        }
        else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }
    public void pauseApp() {
        midletPaused = true;
    }
    public void destroyApp(boolean unconditional) {
    }
    /**
     * Only Run pressed on the first splash acts. It passes a null alert, so like every step it
     * puts up a new Graphic, not the second splash. Dismiss commands from either splash do
     * nothing.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == splashScreen) {
            if (command == org.netbeans.microedition.lcdui.SplashScreen.DISMISS_COMMAND) {
                
            }
            else if (command == okCommand) {
                switchDisplayable(null, getSplashScreen1());
            }
        }
        else if (displayable == splashScreen1) {
            if (command == org.netbeans.microedition.lcdui.SplashScreen.DISMISS_COMMAND) {
                
            }
        }
    }
    /**
     * Built once and cached. It carries the Run command and sends its presses to commandAction.
     */
    public org.netbeans.microedition.lcdui.SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new org.netbeans.microedition.lcdui.SplashScreen(getDisplay ());
            splashScreen.setTitle("");
            splashScreen.addCommand(getOkCommand());
            splashScreen.setCommandListener(this);
        }
        return splashScreen;
    }
    /**
     * Built once and cached, with this MIDlet as its listener but no commands added.
     */
    public org.netbeans.microedition.lcdui.SplashScreen getSplashScreen1() {
        if (splashScreen1 == null) {
            splashScreen1 = new org.netbeans.microedition.lcdui.SplashScreen(getDisplay ());
            splashScreen1.setTitle("splashScreen1");
            splashScreen1.setCommandListener(this);
        }
        return splashScreen1;
    }
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Run", Command.OK, 0);
        }
        return okCommand;
    }
    
    // Flashes the whole screen black/white, one step per repaint, cycling through 21 timed steps.
    public static class Graphic extends Canvas implements Runnable {
       
        /**
         * Owner of step and shade. Each Graphic lives for only one step, so it reads and writes
         * them here.
         */
        private final  SOSFlash  midlet;
        /** Set once this step's wait is over; until then paint only keeps the last shade on screen. */
        private boolean waited;
        public Graphic(SOSFlash midlet) {
            this.midlet=midlet;
        }
        @Override
        public void run() {
            // The sleep runs on this Graphic's own thread, not in paint, so the event thread stays
            // free. It comes before the fill, so each step's shade stays on screen through the next
            // step's wait. For example, step 8 waits 500 ms and paints white, and that white stays
            // up during step 9's 500 ms wait.
            if(midlet.step==0){
             // Step 0 sets black, and the long 1200 ms wait of step 1 follows, so black stays on
             // screen well before the first white at step 2.
             try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==1){
                try {
                Thread.sleep(1200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==2){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==3){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==4){
             try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==5){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==6){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==7){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==8){
                 try {
                // Steps 8 to 13 wait 500 ms. The whites set at steps 8, 10 and 12 therefore each
                // stay up for 500 ms, two and a half times as long as the 200 ms whites from steps
                // 2, 4 and 6.
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==9){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==10){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==11){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==12){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==13){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==14){
                 try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                // The white from step 14 is shown only during step 15's 200 ms wait, so it is a
                // short flash even though step 14 itself waits 500 ms.
                midlet.shade=255;
            }
            if(midlet.step==15){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==16){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==17){
             try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==18){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=255;
            }
            if(midlet.step==19){
                 try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
            if(midlet.step==20){
                 try {
                // Step 20 sets black again. The black set at step 19 stays through the waits of
                // steps 20, 0, 1 and 2, which is 200 + 200 + 1200 + 200 = 1800 ms of dark between
                // cycles.
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
                midlet.shade=0;
            }
           
               
            // Set before repaint so the paint it requests moves the step on. Paints that arrive
            // earlier leave step alone.
            waited = true;
            repaint();
        }
        @Override
        public void paint(Graphics g) {
            // The same value goes on red, green and blue, so 0 gives black and 255 white. The fill
            // runs on every paint, waited or not, so an early paint redraws the current shade.
            g.setColor(midlet.shade, midlet.shade, midlet.shade);
            g.fillRect(0, 0, getWidth(), getHeight());
            if (!waited)
                return;
            // Advances once per Graphic, after its wait. 20 wraps to 0, so the steps run from 0 to
            // 20 in order and then repeat.
            midlet.step++;
            if (midlet.step>20)
                midlet. step = 0;
        // Replacing the canvas keeps the loop going: the new Graphic waits out the next step and
        // then gets painted. The splash screen passed here is not what ends up on screen.
        midlet. switchDisplayable(null,midlet.getSplashScreen ());
         
        }
    }
}
