// Stand-in for the maker's Reorder_Level window (see standin.StandInWindow).
package px.dordatix.ui.inv.rol.ui;

import standin.StandInWindow;

public class Reorder_Level extends StandInWindow {
}
