// Stand-in for the maker's PNL_Summary window (see standin.StandInWindow).
package px.accounts.v3ui.account.pnl.ui;

import standin.StandInWindow;

public class PNL_Summary extends StandInWindow {
}
