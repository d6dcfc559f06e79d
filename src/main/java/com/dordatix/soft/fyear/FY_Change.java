/*
 * Switches the current fiscal-year database. The combo box shows each database name as a year span
 * in the same order as databases, so a selected index picks the matching database. Change sets the
 * database, brings it to the schema, reloads preferences, reports and closes.
 */
package com.dordatix.soft.fyear;

import com.dordatix.desktop.conf.Application;
import com.dordatix.soft.appconfig.dbcheck.CheckDatabase;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import px.dordatix.db.db.xtra.prefs.Preference;

/**
 * Makes another fiscal year's database current. Its preferences are loaded, so the menus follow
 * them at once.
 */
public class FY_Change extends JInternalFrame {

    List<String> databases;
    JComboBox<String> years;
    JButton change;

    public FY_Change() {
        super("Change Fiscal Year", true, true);
        init();
        actions();
    }

    private void init() {
        databases = Application.fiscalYears();
        years = new JComboBox<>();
        for (String database : databases) {
            // fy2026 is shown as 2026-27.
            int year = Integer.parseInt(database.substring(2));
            // %02d keeps two digits in the end year, so 2008 shows as 2008-09 and 2099 as 2099-00.
            years.addItem(year + "-" + String.format("%02d", (year + 1) % 100));
        }
        // If the current database is not in the list, indexOf gives -1 and the combo box starts
        // with nothing selected.
        years.setSelectedIndex(databases.indexOf(Application.DATABASE));
        change = new JButton("Change");

        setLayout(new FlowLayout());
        add(new JLabel("Fiscal year"));
        add(years);
        add(change);
        pack();
    }

    private void actions() {
        change.addActionListener(e -> {
            // The database is switched first because the schema check and the preference load that
            // follow both use the current database.
            Application.DATABASE = databases.get(years.getSelectedIndex());
            new CheckDatabase().checkDatabase(true);
            Preference.loadList();
            JOptionPane.showMessageDialog(this, "Fiscal year " + years.getSelectedItem() + " is open");
            dispose();
        });
    }
}
