// Stand-in for the maker's Stock_Summary window (see standin.StandInWindow).
package px.dordatix.ui.inv.stock.ui;

import standin.StandInWindow;

public class Stock_Summary extends StandInWindow {
}
