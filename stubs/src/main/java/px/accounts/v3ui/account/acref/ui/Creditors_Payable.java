// Stand-in for the maker's Creditors_Payable window (see standin.StandInWindow).
package px.accounts.v3ui.account.acref.ui;

import standin.StandInWindow;

public class Creditors_Payable extends StandInWindow {
}
