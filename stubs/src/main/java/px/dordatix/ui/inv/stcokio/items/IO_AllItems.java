// Stand-in for the maker's IO_AllItems window (see standin.StandInWindow).
package px.dordatix.ui.inv.stcokio.items;

import standin.StandInWindow;

public class IO_AllItems extends StandInWindow {
}
