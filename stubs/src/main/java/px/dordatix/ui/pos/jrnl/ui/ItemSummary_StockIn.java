// Stand-in for the maker's ItemSummary_StockIn window (see standin.StandInWindow).
package px.dordatix.ui.pos.jrnl.ui;

import standin.StandInWindow;

public class ItemSummary_StockIn extends StandInWindow {
}
