// Stand-in base for the maker's windows that the menus open: each window is a few lines extending it.
package standin;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * A closable, resizable window titled after its class, whose body says which of the maker's
 * windows it stands in for.
 */
public class StandInWindow extends JInternalFrame {

    public StandInWindow() {
        super("", true, true, true, true);
        setTitle(getClass().getSimpleName());
        add(new JLabel("Stand-in for the maker's " + getClass().getName() + " window.", JLabel.CENTER));
        setSize(520, 300);
    }
}
