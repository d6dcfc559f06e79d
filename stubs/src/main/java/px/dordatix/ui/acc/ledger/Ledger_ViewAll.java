// Stand-in for the maker's Ledger_ViewAll window (see standin.StandInWindow).
package px.dordatix.ui.acc.ledger;

import standin.StandInWindow;

public class Ledger_ViewAll extends StandInWindow {
}
