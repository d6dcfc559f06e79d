// Stand-in for the maker's RestroTable_List window (see standin.StandInWindow).
package com.bfui.rtable.ui;

import standin.StandInWindow;

public class RestroTable_List extends StandInWindow {
}
