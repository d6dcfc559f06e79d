// Stand-in for the maker's GST_Purchase window (see standin.StandInWindow).
package px.dordatix.gst.ui.pos;

import standin.StandInWindow;

public class GST_Purchase extends StandInWindow {
}
