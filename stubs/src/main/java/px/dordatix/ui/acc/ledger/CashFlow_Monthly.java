// Stand-in for the maker's CashFlow_Monthly window (see standin.StandInWindow).
package px.dordatix.ui.acc.ledger;

import standin.StandInWindow;

public class CashFlow_Monthly extends StandInWindow {
}
