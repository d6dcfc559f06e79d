// Stand-in for the maker's Pricing_Schemes window (see standin.StandInWindow).
package px.dordatix.ui.inv.pricing;

import standin.StandInWindow;

public class Pricing_Schemes extends StandInWindow {
}
