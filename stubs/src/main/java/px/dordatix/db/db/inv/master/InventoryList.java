// Working replacement of the maker's inventory query: the current database's inventory table.
package px.dordatix.db.db.inv.master;

import com.dordatix.desktop.conf.Database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

public class InventoryList {

    public ArrayList<ViewInventory> all() {
        ArrayList<ViewInventory> list = new ArrayList<>();
        try (Connection con = Database.connect();
                ResultSet rs = con.createStatement().executeQuery(
                        "SELECT id, item_id, item_name, supply_type, batch_no FROM inventory ORDER BY id")) {
            while (rs.next()) {
                list.add(new ViewInventory(rs.getLong(1), rs.getLong(2), rs.getString(3), rs.getString(4), rs.getString(5)));
            }
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        }
        return list;
    }
}
