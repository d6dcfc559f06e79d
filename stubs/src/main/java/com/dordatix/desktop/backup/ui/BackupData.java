// Stand-in for the maker's BackupData window (see standin.StandInWindow).
package com.dordatix.desktop.backup.ui;

import standin.StandInWindow;

public class BackupData extends StandInWindow {
}
