// Stand-in for the maker's Kot_ItemSummary window (see standin.StandInWindow).
package com.bfui.kot.ui;

import standin.StandInWindow;

public class Kot_ItemSummary extends StandInWindow {
}
