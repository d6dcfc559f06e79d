// Stand-in for the maker's DayBook_Statistics window (see standin.StandInWindow).
package px.dordatix.ui.pos.dbook;

import standin.StandInWindow;

public class DayBook_Statistics extends StandInWindow {
}
