// Working replacement of the maker's start-up splash: it loads the settings and hands each check to the program.
package app.starter.ui;

import com.dordatix.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Once shown, it runs the checks off the event thread: no user, no company and no database each go
 * to their handler; otherwise checkDatabase, loadData and showGui run in turn.
 */
public abstract class CheckConfig extends JFrame {

    JLabel l_SoftLogo = new JLabel("", JLabel.CENTER);
    JLabel message = new JLabel(" ");
    JProgressBar progress = new JProgressBar(0, 100);

    public CheckConfig() {
        setUndecorated(true);
        add(l_SoftLogo, BorderLayout.CENTER);
        add(message, BorderLayout.NORTH);
        add(progress, BorderLayout.SOUTH);
        setAppName();
        setLogo();
        setSize(480, 300);
        setLocationRelativeTo(null);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                new Thread(() -> check()).start();
            }
        });
    }

    private void check() {
        setMessage("Loading settings...");
        Properties settings = Application.settings();
        Application.USERNAME = settings.getProperty("user");
        Application.COMPANY_NAME = settings.getProperty("company");
        Application.USE_LOGIN = settings.getProperty("login", "NO");
        // At start the newest fiscal year is current; FY_New and FY_Change make another current.
        List<String> years = Application.fiscalYears();
        if (Application.DATABASE == null && !years.isEmpty()) {
            Application.DATABASE = years.get(years.size() - 1);
        }

        if (Application.USERNAME == null) {
            onUserNotFound();
        } else if (Application.COMPANY_NAME == null) {
            onCompanyNotFound();
        } else if (Application.DATABASE == null) {
            onDatabaseNotFound();
        } else {
            checkDatabase();
            loadData();
            showGui();
        }
    }

    public JLabel getL_SoftLogo() {
        return l_SoftLogo;
    }

    public void setProgress(int value) {
        progress.setValue(value);
    }

    public void setProgress(boolean indeterminate) {
        progress.setIndeterminate(indeterminate);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void hideFrame() {
        setVisible(false);
        dispose();
    }

    public abstract void setAppName();

    public abstract void setLogo();

    public abstract void onUserNotFound();

    public abstract void onCompanyNotFound();

    public abstract void onDatabaseNotFound();

    public abstract void checkDatabase();

    public abstract void loadData();

    public abstract void showGui();
}
