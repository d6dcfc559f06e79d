// Stand-in for the maker's Trial_Balance window (see standin.StandInWindow).
package px.accounts.v3ui.account.ledger.ui;

import standin.StandInWindow;

public class Trial_Balance extends StandInWindow {
}
