// Stand-in for the maker's Price_List window (see standin.StandInWindow).
package px.dordatix.ui.inv.pricing;

import standin.StandInWindow;

public class Price_List extends StandInWindow {
}
