// Stand-in for the maker's Change_Company window (see standin.StandInWindow).
package com.dordatix.desktop.company.ui;

import standin.StandInWindow;

public class Change_Company extends StandInWindow {
}
