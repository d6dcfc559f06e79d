// Stand-in for the maker's Sale_Datewise window (see standin.StandInWindow).
package com.bfui.sale.ui;

import standin.StandInWindow;

public class Sale_Datewise extends StandInWindow {
}
