// Stand-in for the maker's Inv_Stmt_All_Items window (see standin.StandInWindow).
package px.dordatix.ui.inv.stmts;

import standin.StandInWindow;

public class Inv_Stmt_All_Items extends StandInWindow {
}
