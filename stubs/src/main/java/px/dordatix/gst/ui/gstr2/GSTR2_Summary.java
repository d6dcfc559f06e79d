// Stand-in for the maker's GSTR2_Summary window (see standin.StandInWindow).
package px.dordatix.gst.ui.gstr2;

import standin.StandInWindow;

public class GSTR2_Summary extends StandInWindow {
}
