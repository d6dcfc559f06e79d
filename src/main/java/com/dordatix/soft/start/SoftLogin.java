/*
 * Checks the typed user name and password against the "user" and "password" entries of
 * Application.settings(). On a match it stores the user name in Application.USERNAME, shows the
 * start MainWin and disposes itself. Empty fields are rejected before the settings are read.
 */
package com.dordatix.soft.start;

import com.dordatix.desktop.conf.Application;

import java.awt.GridLayout;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for the saved user name and password, then opens the main window. Enter presses Login.
 */
public class SoftLogin extends JFrame {

    JTextField userName;
    JPasswordField password;
    JButton login;

    public SoftLogin() {
        init();
        actions();
    }

    private void init() {
        setTitle(Application.APP_NAME + " | Login");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        userName = new JTextField(16);
        password = new JPasswordField(16);
        login = new JButton("Login");

        // Zero rows and two columns let rows grow as needed, so six components form three
        // label/field rows. The empty JLabel fills the cell left of Login.
        setLayout(new GridLayout(0, 2, 8, 8));
        add(new JLabel("User name"));
        add(userName);
        add(new JLabel("Password"));
        add(password);
        add(new JLabel());
        add(login);
        getRootPane().setDefaultButton(login);
        pack();
        setLocationRelativeTo(null);
    }

    private void actions() {
        login.addActionListener(e -> {
            String user = userName.getText();
            // getPassword returns a char array, which is turned into a String for the equals test.
            String pass = new String(password.getPassword());
            if (user.isEmpty() || pass.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Enter user name and password");
                return;
            }
            Properties settings = Application.settings();
            // If a setting is missing, getProperty returns null, equals is false and the login is
            // refused rather than throwing.
            if (!user.equals(settings.getProperty("user")) || !pass.equals(settings.getProperty("password"))) {
                JOptionPane.showMessageDialog(this, "Invalid user name or password");
                return;
            }
            // The user name is stored before MainWin is built, so it is already set while the main
            // window is constructed.
            Application.USERNAME = user;
            new MainWin().setVisible(true);
            dispose();
        });
    }
}
