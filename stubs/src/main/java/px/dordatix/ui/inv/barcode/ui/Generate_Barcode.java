// Stand-in for the maker's Generate_Barcode window (see standin.StandInWindow).
package px.dordatix.ui.inv.barcode.ui;

import standin.StandInWindow;

public class Generate_Barcode extends StandInWindow {
}
