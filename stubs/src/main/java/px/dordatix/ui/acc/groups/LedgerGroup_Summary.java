// Stand-in for the maker's LedgerGroup_Summary window (see standin.StandInWindow).
package px.dordatix.ui.acc.groups;

import standin.StandInWindow;

public class LedgerGroup_Summary extends StandInWindow {
}
