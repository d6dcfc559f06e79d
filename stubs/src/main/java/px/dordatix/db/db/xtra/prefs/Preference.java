// Working replacement of the maker's preference store: the current database's preferences, loaded and published.
package px.dordatix.db.db.xtra.prefs;

import com.dordatix.desktop.conf.Database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;

public class Preference {

    static ArrayList<AppPreference> list = new ArrayList<>();

    /**
     * Reads the current database's preferences and publishes them on PrefObserver.
     */
    public static void loadList() {
        ArrayList<AppPreference> loaded = new ArrayList<>();
        try (Connection con = Database.connect();
                ResultSet rs = con.createStatement().executeQuery("SELECT id, name, value FROM preferences ORDER BY id")) {
            while (rs.next()) {
                loaded.add(new AppPreference(rs.getInt(1), rs.getString(2), rs.getString(3)));
            }
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        }
        list = loaded;
        PrefObserver.get().getPub().onNext(loaded);
    }

    /**
     * The loaded value of a preference, "" when there is none.
     */
    public static String getValue(int id) {
        for (AppPreference pref : list) {
            if (pref.getId() == id && pref.getValue() != null) {
                return pref.getValue();
            }
        }
        return "";
    }
}
