// Stand-in for the maker's RMS_Dboard window (see standin.StandInWindow).
package com.bfui.dboard;

import standin.StandInWindow;

public class RMS_Dboard extends StandInWindow {
}
