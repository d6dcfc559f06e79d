// Stand-in for the maker's ItemSummary_StockOut window (see standin.StandInWindow).
package px.dordatix.ui.pos.jrnl.ui;

import standin.StandInWindow;

public class ItemSummary_StockOut extends StandInWindow {
}
