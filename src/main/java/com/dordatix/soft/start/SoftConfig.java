/*
 * Start-up frame that supplies the application-specific steps to the CheckConfig base: the app
 * names, the logo, which window opens when a user, company or database is missing, the database
 * check, the default-data loaders and the choice of the first real window. The progress values set
 * here climb 50, 60, 80, 90 and 100 across checkDatabase, loadData and showGui. Each branch that
 * opens another window then hides this frame.
 */
package com.dordatix.soft.start;

import app.places.db.PlaceLoader;
import app.starter.ui.CheckConfig;
import app.starter.ui.Company__Register;
import app.starter.ui.NoUserFound;
import app.starter.utils.ConfigRecheck;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.print.db.PrintFormat;
import com.dordatix.desktop.print.db.PrintPref;
import com.dordatix.desktop.utils.xtra.Duration;
import com.dordatix.soft.appconfig.dbcheck.CheckDatabase;
import com.dordatix.soft.fyear.FY_New;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import px.dordatix.db.db.inv.units.UnitLoader;
import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.db.xtra.vch.VoucherSetup;

public class SoftConfig extends CheckConfig implements ConfigRecheck {

    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        SwingUtilities.invokeLater(() -> new SoftConfig().setVisible(true));
    }

    @Override
    public void setAppName() {
        // These static fields are shared by the whole application, so they are set to one value
        // here.
        Application.APP_NAME = "DordaTixERP";
        Application.EXE_NAME = "DordaTixERP";
    }

    @Override
    public void setLogo() {
        // The leading slash makes the path absolute on the classpath rather than relative to this
        // package.
        this.getL_SoftLogo().setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/pubapp.png")));
    }

    @Override
    public void onUserNotFound() {
        // The new window receives this frame as its argument.
        new NoUserFound(this).setVisible(true);
        this.hideFrame();
    }

    @Override
    public void onCompanyNotFound() {
        new Company__Register(this).setVisible(true);
        this.hideFrame();
    }

    @Override
    public void onDatabaseNotFound() {
        // Unlike the other two branches, FY_New is not given this frame.
        new FY_New().setVisible(true);
        this.hideFrame();
    }

    @Override
    public void recheck() {
        // Opens a new SoftConfig frame so the checks run again from the start.
        new SoftConfig().setVisible(true);
    }

    @Override
    public void checkDatabase() {
        setProgress(true);
        setProgress(50);
        setMessage("Checking database compatibility...");
        new CheckDatabase().checkDatabase(true);
        setProgress(false);
        // The bar ends this step at 60.
        setProgress(60);
    }

    @Override
    public void loadData() {
        setProgress(false);
        setMessage("Preparing default data...");
        // The bar moves to 80 before the loaders run, so it reflects this step while they work.
        setProgress(80);
        // The loaders run one after another with no catch, so an exception in one stops every
        // loader after it.
        Duration.setDefaultDuration();
        Preference.loadList();
        VoucherSetup.loadAll();
        UnitLoader.loadUnits();
        PlaceLoader.loadStateList();
        PrintPref.loadPrintPrefs();
        PrintFormat.loadPrintFormats();
    }

    @Override
    public void showGui() {

        try {
            setProgress(false);
            setMessage("Preparing user interface...");
            setProgress(90);

            System.out.println("User Login: " + Application.USE_LOGIN);
            // Only a three-character value opens the login window; any other length goes straight
            // to the main window.
            if (Application.USE_LOGIN.length() == 3) {
                new SoftLogin().setVisible(true);
            } else {
                new MainWin().setVisible(true);
            }

            setMessage("Loading complete...");
            setProgress(100);
            hideFrame();
        } catch (Exception ex) {
            System.out.println(ex.toString());
            // With a null parent the dialog is shown on its own, and hideFrame runs only after the
            // user closes it.
            JOptionPane.showMessageDialog(null, "Start-up failed: " + ex.toString());
            hideFrame();
        }

    }

}
