// Stand-in for the maker's Inventory_Group_List window (see standin.StandInWindow).
package px.dordatix.ui.inv.category.ui;

import standin.StandInWindow;

public class Inventory_Group_List extends StandInWindow {
}
