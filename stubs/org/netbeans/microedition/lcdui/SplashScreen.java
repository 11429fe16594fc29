// Stand-in for the splash screen of the NetBeans MIDP components, which no package registry
// serves. It holds only what SOSFlash calls: a MIDP screen built for a Display, and the dismiss
// command. Title, commands and listener come from MIDP itself.
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class SplashScreen extends Form {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    public SplashScreen(Display display) {
        super(null);
    }
}
