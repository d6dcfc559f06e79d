// Stand-in for the maker's Tickets window (see standin.StandInWindow).
package com.dordatix.desktop.company.ui;

import standin.StandInWindow;

public class Tickets extends StandInWindow {
}
