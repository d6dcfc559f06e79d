// Working replacement of the maker's preference model: one row of the preferences table.
package px.dordatix.db.models.xtra;

public class AppPreference {

    int id;
    String name, value;

    public AppPreference(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
