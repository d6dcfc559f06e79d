// Stand-in for the maker's Inventory_HSN window (see standin.StandInWindow).
package px.dordatix.ui.inv.hsn;

import standin.StandInWindow;

public class Inventory_HSN extends StandInWindow {
}
