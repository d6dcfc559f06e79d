// Stand-in for the maker's Duration loader: nothing in this program reads what it loads.
package com.dordatix.desktop.utils.xtra;

public class Duration {

    public static void setDefaultDuration() {
    }
}
