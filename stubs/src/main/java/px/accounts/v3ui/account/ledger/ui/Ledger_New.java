// Stand-in for the maker's Ledger_New window (see standin.StandInWindow).
package px.accounts.v3ui.account.ledger.ui;

import standin.StandInWindow;

public class Ledger_New extends StandInWindow {
}
