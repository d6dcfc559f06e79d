// Stand-in for the maker's Stock_IO_Category window (see standin.StandInWindow).
package px.dordatix.ui.inv.stock.ui;

import standin.StandInWindow;

public class Stock_IO_Category extends StandInWindow {
}
