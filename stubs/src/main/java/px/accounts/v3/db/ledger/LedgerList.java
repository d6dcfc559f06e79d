// Working replacement of the maker's ledger query: the current database's ledgers table.
package px.accounts.v3.db.ledger;

import com.dordatix.desktop.conf.Database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class LedgerList {

    ArrayList<Ledgers> list = new ArrayList<>();

    public LedgerList all() {
        try (Connection con = Database.connect();
                ResultSet rs = con.createStatement().executeQuery(
                        "SELECT id, ledger_name, child_group_id, pan, gstin, pin_code, state FROM ledgers ORDER BY id")) {
            while (rs.next()) {
                list.add(new Ledgers(rs.getLong(1), rs.getString(2), rs.getLong(3), rs.getString(4),
                        rs.getString(5), rs.getString(6), rs.getString(7)));
            }
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        }
        return this;
    }

    public ArrayList<Ledgers> get() {
        return list;
    }
}
