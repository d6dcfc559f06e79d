// Stand-in for the maker's DownloadUpdate window (see standin.StandInWindow).
package com.dordatix.desktop.backup.ui;

import standin.StandInWindow;

public class DownloadUpdate extends StandInWindow {
}
