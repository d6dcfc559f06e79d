// Stand-in for the maker's RMS_TableSummary window (see standin.StandInWindow).
package com.bfui.kot.ui;

import standin.StandInWindow;

public class RMS_TableSummary extends StandInWindow {
}
