// Stand-in for the maker's Units_List window (see standin.StandInWindow).
package px.dordatix.ui.inv.units;

import standin.StandInWindow;

public class Units_List extends StandInWindow {
}
