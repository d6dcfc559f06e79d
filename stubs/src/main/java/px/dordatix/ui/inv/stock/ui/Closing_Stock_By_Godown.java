// Stand-in for the maker's Closing_Stock_By_Godown window (see standin.StandInWindow).
package px.dordatix.ui.inv.stock.ui;

import standin.StandInWindow;

public class Closing_Stock_By_Godown extends StandInWindow {
}
