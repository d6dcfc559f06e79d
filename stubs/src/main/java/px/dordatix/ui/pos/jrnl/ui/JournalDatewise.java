// Stand-in for the maker's JournalDatewise window (see standin.StandInWindow).
package px.dordatix.ui.pos.jrnl.ui;

import standin.StandInWindow;

public class JournalDatewise extends StandInWindow {
}
