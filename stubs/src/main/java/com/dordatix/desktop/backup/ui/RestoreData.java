// Stand-in for the maker's RestoreData window (see standin.StandInWindow).
package com.dordatix.desktop.backup.ui;

import standin.StandInWindow;

public class RestoreData extends StandInWindow {
}
