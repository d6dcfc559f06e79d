// Working replacement of the maker's window opener: puts a window into a desktop pane, shows and selects it.
package uiAction.win;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class WindowOpener {

    JDesktopPane desktopPane;

    public WindowOpener() {
    }

    public WindowOpener(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
    }

    /**
     * Centres the window on the desktop.
     */
    public void Open(JInternalFrame frame) {
        add(desktopPane, frame);
        frame.setLocation(Math.max(0, (desktopPane.getWidth() - frame.getWidth()) / 2),
                Math.max(0, (desktopPane.getHeight() - frame.getHeight()) / 2));
        show(frame);
    }

    /**
     * Puts the window at the top left of the desktop.
     */
    public void OpenDown(JInternalFrame frame) {
        openDown(desktopPane, frame);
    }

    public void openDown(JDesktopPane desktopPane, JInternalFrame frame) {
        add(desktopPane, frame);
        frame.setLocation(0, 0);
        show(frame);
    }

    private void add(JDesktopPane desktopPane, JInternalFrame frame) {
        desktopPane.add(frame);
        if (frame.getWidth() == 0) {
            frame.pack();
        }
    }

    private void show(JInternalFrame frame) {
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException ex) {
            System.out.println(ex.toString());
        }
    }
}
