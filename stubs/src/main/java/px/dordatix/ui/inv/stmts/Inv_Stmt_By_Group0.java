// Stand-in for the maker's Inv_Stmt_By_Group0 window (see standin.StandInWindow).
package px.dordatix.ui.inv.stmts;

import standin.StandInWindow;

public class Inv_Stmt_By_Group0 extends StandInWindow {
}
