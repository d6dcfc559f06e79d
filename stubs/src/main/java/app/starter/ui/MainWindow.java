// Working replacement of the maker's main-window base: a desktop with the logo, the program's menu bar and Ctrl+K.
package app.starter.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.KeyStroke;

/**
 * Builds the window through the subclass's hooks; appStarted runs once the window has opened, and
 * closing the window ends the program.
 */
public abstract class MainWindow extends JFrame {

    JDesktopPane desktopPane = new JDesktopPane();
    JLabel l_SoftLogo = new JLabel("", JLabel.CENTER);

    public MainWindow() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // The logo lies under every window and fills the desktop, so it stays centred.
        desktopPane.add(l_SoftLogo, JLayeredPane.FRAME_CONTENT_LAYER);
        desktopPane.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                l_SoftLogo.setSize(desktopPane.getSize());
            }
        });
        setContentPane(desktopPane);

        setWindowTitle();
        setSoftLogo();
        setMenuItems();
        addActions();
        dbUpgrade();

        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK), "kbMenu");
        getRootPane().getActionMap().put("kbMenu", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                openKbMenu();
            }
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                appStarted();
            }
        });
        setSize(1200, 760);
        setLocationRelativeTo(null);
        setExtendedState(MAXIMIZED_BOTH);
    }

    public JDesktopPane getDesktopPane() {
        return desktopPane;
    }

    public JLabel getL_SoftLogo() {
        return l_SoftLogo;
    }

    public abstract void addActions();

    public abstract void setWindowTitle();

    public abstract void setMenuItems();

    public abstract void setSoftLogo();

    public abstract void dbUpgrade();

    public abstract void openKbMenu();

    public abstract void appStarted();
}
