// Stand-in for the maker's Godown_List window (see standin.StandInWindow).
package px.dordatix.ui.inv.godown;

import standin.StandInWindow;

public class Godown_List extends StandInWindow {
}
