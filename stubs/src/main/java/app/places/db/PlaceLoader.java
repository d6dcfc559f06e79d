// Stand-in for the maker's PlaceLoader loader: nothing in this program reads what it loads.
package app.places.db;

public class PlaceLoader {

    public static void loadStateList() {
    }
}
