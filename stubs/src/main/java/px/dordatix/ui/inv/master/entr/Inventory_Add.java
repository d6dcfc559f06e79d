// Stand-in for the maker's Inventory_Add window (see standin.StandInWindow).
package px.dordatix.ui.inv.master.entr;

import standin.StandInWindow;

public class Inventory_Add extends StandInWindow {
}
