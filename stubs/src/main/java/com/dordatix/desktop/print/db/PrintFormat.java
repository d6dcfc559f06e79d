// Stand-in for the maker's PrintFormat loader: nothing in this program reads what it loads.
package com.dordatix.desktop.print.db;

public class PrintFormat {

    public static void loadPrintFormats() {
    }
}
