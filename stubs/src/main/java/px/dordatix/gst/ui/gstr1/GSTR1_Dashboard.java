// Stand-in for the maker's GSTR1_Dashboard window (see standin.StandInWindow).
package px.dordatix.gst.ui.gstr1;

import standin.StandInWindow;

public class GSTR1_Dashboard extends StandInWindow {
}
