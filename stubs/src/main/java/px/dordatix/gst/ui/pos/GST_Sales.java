// Stand-in for the maker's GST_Sales window (see standin.StandInWindow).
package px.dordatix.gst.ui.pos;

import standin.StandInWindow;

public class GST_Sales extends StandInWindow {
}
