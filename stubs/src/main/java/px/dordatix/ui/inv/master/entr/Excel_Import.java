// Stand-in for the maker's Excel_Import window (see standin.StandInWindow).
package px.dordatix.ui.inv.master.entr;

import standin.StandInWindow;

public class Excel_Import extends StandInWindow {
}
