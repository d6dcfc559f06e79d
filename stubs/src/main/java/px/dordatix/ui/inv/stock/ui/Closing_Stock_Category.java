// Stand-in for the maker's Closing_Stock_Category window (see standin.StandInWindow).
package px.dordatix.ui.inv.stock.ui;

import standin.StandInWindow;

public class Closing_Stock_Category extends StandInWindow {
}
