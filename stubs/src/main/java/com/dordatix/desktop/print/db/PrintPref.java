// Stand-in for the maker's PrintPref loader: nothing in this program reads what it loads.
package com.dordatix.desktop.print.db;

public class PrintPref {

    public static void loadPrintPrefs() {
    }
}
