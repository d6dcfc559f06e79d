// Stand-in for the maker's Ledger_DebtorNCreditor window (see standin.StandInWindow).
package px.dordatix.ui.acc.ledger;

import standin.StandInWindow;

public class Ledger_DebtorNCreditor extends StandInWindow {
}
