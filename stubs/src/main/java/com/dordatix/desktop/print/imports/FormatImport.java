// Stand-in for the maker's FormatImport window (see standin.StandInWindow).
package com.dordatix.desktop.print.imports;

import standin.StandInWindow;

public class FormatImport extends StandInWindow {
}
