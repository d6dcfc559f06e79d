// Stand-in for the maker's All_Items_Near_Expired window (see standin.StandInWindow).
package px.dordatix.ui.inv.master.ui;

import standin.StandInWindow;

public class All_Items_Near_Expired extends StandInWindow {
}
