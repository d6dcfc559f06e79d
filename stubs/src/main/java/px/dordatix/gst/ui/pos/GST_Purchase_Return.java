// Stand-in for the maker's GST_Purchase_Return window (see standin.StandInWindow).
package px.dordatix.gst.ui.pos;

import standin.StandInWindow;

public class GST_Purchase_Return extends StandInWindow {
}
