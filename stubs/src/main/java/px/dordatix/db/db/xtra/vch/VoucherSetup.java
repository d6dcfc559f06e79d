// Stand-in for the maker's VoucherSetup loader: nothing in this program reads what it loads.
package px.dordatix.db.db.xtra.vch;

public class VoucherSetup {

    public static void loadAll() {
    }
}
