// Stand-in for the maker's View_Current_Company window (see standin.StandInWindow).
package com.dordatix.desktop.company.ui;

import standin.StandInWindow;

public class View_Current_Company extends StandInWindow {
}
