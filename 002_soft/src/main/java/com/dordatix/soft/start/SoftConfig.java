/*
 * Start-up screen built on CheckConfig that sets the application name and logo and opens the
 * matching setup window, hiding itself, when the user, company or database is missing. Otherwise
 * it checks the database, loads default data and opens the next window, moving progress through
 * 50, 60, 80, 90 and 100 with a status message at each stage.
 */
package com.dordatix.soft.start;

import app.starter.ui.CheckConfig;
import app.starter.ui.Company__Register;
import app.starter.ui.NoUserFound;
import app.starter.utils.ConfigRecheck;

import com.bfill.db.vch.db.VchSetupL;
import com.bfill.fs.conf.FSApp;
import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.utils.xtra.Duration;
import com.dordatix.soft.appconfig.dbcheck.CheckDatabase;
import com.dordatix.soft.fyear.FY_New;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class SoftConfig extends CheckConfig implements ConfigRecheck {

    @Override
    public void setAppName() {
        Application.APP_NAME = "BELLY-FILL";
        FSApp.get().getApp();

    }

    @Override
    public void setLogo() {
        getL_SoftLogo().setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/pubapp.png")));

    }

    @Override
    public void onUserNotFound() {
        new NoUserFound(this).setVisible(true);
        hideFrame();
    }

    @Override
    public void onCompanyNotFound() {
        new Company__Register(this).setVisible(true);
        hideFrame();
    }

    @Override
    public void onDatabaseNotFound() {
        new FY_New().setVisible(true);
        hideFrame();
    }

    @Override
    public void recheck() {
        // Opens a fresh SoftConfig rather than reshowing this instance, so the whole start-up
        // check runs again.
        new SoftConfig().setVisible(true);
    }

    @Override
    public void checkDatabase() {
        // The boolean progress flag is switched on only around the compatibility check; later
        // stages switch it off before setting a number.
        setProgress(true);
        setProgress(50);
        setMessage("Checking database compatibility...");
        CheckDatabase cdb = new CheckDatabase();
        cdb.checkDatabase(true);
        setProgress(false);
        setProgress(60);
    }

    @Override
    public void loadData() {
        setProgress(false);
        setMessage("Preparing default data...");

        setProgress(80);
        Duration.setDefaultDuration();
        VchSetupL.loadVchTypes();

    }

    @Override
    public void showGui() {
        try {
            setProgress(false);
            setMessage("Preparing user interface...");

            setProgress(90);
            System.out.println("User Login: " + Application.USE_LOGIN);
            // A three-character USE_LOGIN value leads to SoftLogin, and any other length goes
            // straight to MainWin; a null value would throw here and land in the catch below.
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
            JOptionPane.showMessageDialog(null, "Start-up failed: " + ex.toString());
            hideFrame();
        }

    }

}
