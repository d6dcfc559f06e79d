// Stand-in for the maker's ListOfTaxes window (see standin.StandInWindow).
package px.accounts.v3ui.account.taxes.ui;

import standin.StandInWindow;

public class ListOfTaxes extends StandInWindow {
}
