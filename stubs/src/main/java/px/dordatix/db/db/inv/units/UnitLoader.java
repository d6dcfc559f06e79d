// Stand-in for the maker's UnitLoader loader: nothing in this program reads what it loads.
package px.dordatix.db.db.inv.units;

public class UnitLoader {

    public static void loadUnits() {
    }
}
