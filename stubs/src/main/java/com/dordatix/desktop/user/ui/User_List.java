// Stand-in for the maker's User_List window (see standin.StandInWindow).
package com.dordatix.desktop.user.ui;

import standin.StandInWindow;

public class User_List extends StandInWindow {
}
