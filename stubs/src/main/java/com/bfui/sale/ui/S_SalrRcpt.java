// Stand-in for the maker's S_SalrRcpt window (see standin.StandInWindow).
package com.bfui.sale.ui;

import standin.StandInWindow;

public class S_SalrRcpt extends StandInWindow {
}
