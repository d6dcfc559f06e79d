package com.dordatix.soft.appconfig.dbcheck;

import com.dordatix.desktop.conf.Database;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Brings the current fiscal year's database up to the schema beside this class: its tables and
 * the default preferences, each added only where missing.
 */
public class CheckDatabase {

    public void checkDatabase(boolean showError) {
        try (Connection con = Database.connect()) {
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:/com/dordatix/soft/appconfig/dbcheck/schema.sql'");
        } catch (SQLException ex) {
            if (showError) {
                JOptionPane.showMessageDialog(null, "Database check failed: " + ex.getMessage());
            } else {
                System.out.println(ex.toString());
            }
        }
    }
}
