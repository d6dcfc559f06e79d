// Stand-in for the maker's Debtors_Receivable window (see standin.StandInWindow).
package px.accounts.v3ui.account.acref.ui;

import standin.StandInWindow;

public class Debtors_Receivable extends StandInWindow {
}
