// Stand-in for the maker's GSTR3B_Dashboard window (see standin.StandInWindow).
package px.dordatix.gst.ui.gstr3b;

import standin.StandInWindow;

public class GSTR3B_Dashboard extends StandInWindow {
}
