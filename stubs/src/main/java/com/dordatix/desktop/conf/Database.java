// Working replacement of the maker's database access: opens the current fiscal year's H2 database.
package com.dordatix.desktop.conf;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Database {

    /**
     * Opens Application.DATABASE in the home folder, creating it when it is not there yet.
     */
    public static Connection connect() throws SQLException {
        // VALUE is an H2 keyword; the preferences table has a column of that name.
        return DriverManager.getConnection("jdbc:h2:" + new File(Application.home(), Application.DATABASE).getAbsolutePath()
                + ";NON_KEYWORDS=VALUE");
    }
}
