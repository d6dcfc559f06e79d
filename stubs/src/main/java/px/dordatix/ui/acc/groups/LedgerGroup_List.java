// Stand-in for the maker's LedgerGroup_List window (see standin.StandInWindow).
package px.dordatix.ui.acc.groups;

import standin.StandInWindow;

public class LedgerGroup_List extends StandInWindow {
}
