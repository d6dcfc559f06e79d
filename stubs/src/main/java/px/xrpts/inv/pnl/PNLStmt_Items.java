// Stand-in for the maker's PNLStmt_Items window (see standin.StandInWindow).
package px.xrpts.inv.pnl;

import standin.StandInWindow;

public class PNLStmt_Items extends StandInWindow {
}
