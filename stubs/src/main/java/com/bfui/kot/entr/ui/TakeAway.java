// Stand-in for the maker's TakeAway window (see standin.StandInWindow).
package com.bfui.kot.entr.ui;

import standin.StandInWindow;

public class TakeAway extends StandInWindow {
}
