// Stand-in for the maker's GSTExport window (see standin.StandInWindow).
package px.dordatix.gst.ui.export;

import standin.StandInWindow;

public class GSTExport extends StandInWindow {
}
