// Stand-in for the maker's StockJournal window (see standin.StandInWindow).
package px.dordatix.ui.pos.entr.ui;

import standin.StandInWindow;

public class StockJournal extends StandInWindow {
}
