// Stand-in for the maker's LedgerStatement0 window (see standin.StandInWindow).
package px.dordatix.ui.acc.ledger;

import standin.StandInWindow;

public class LedgerStatement0 extends StandInWindow {
}
