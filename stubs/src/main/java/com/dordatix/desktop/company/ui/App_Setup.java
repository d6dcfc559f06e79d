// Stand-in for the maker's App_Setup window (see standin.StandInWindow).
package com.dordatix.desktop.company.ui;

import standin.StandInWindow;

public class App_Setup extends StandInWindow {
}
