// Stand-in for the maker's Negative_Stock window (see standin.StandInWindow).
package px.dordatix.ui.inv.stock.ui;

import standin.StandInWindow;

public class Negative_Stock extends StandInWindow {
}
