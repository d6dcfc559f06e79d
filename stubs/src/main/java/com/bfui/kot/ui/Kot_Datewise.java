// Stand-in for the maker's Kot_Datewise window (see standin.StandInWindow).
package com.bfui.kot.ui;

import standin.StandInWindow;

public class Kot_Datewise extends StandInWindow {
}
