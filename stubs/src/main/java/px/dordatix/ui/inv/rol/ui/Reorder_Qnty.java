// Stand-in for the maker's Reorder_Qnty window (see standin.StandInWindow).
package px.dordatix.ui.inv.rol.ui;

import standin.StandInWindow;

public class Reorder_Qnty extends StandInWindow {
}
