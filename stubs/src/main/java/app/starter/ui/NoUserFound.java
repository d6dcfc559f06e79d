// Working replacement of the maker's first-run user window: saves the user who signs in to the program.
package app.starter.ui;

import app.starter.utils.ConfigRecheck;

import com.dordatix.desktop.conf.Application;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class NoUserFound extends JFrame {

    ConfigRecheck recheck;
    JTextField userName = new JTextField(16);
    JPasswordField password = new JPasswordField(16);
    JButton save = new JButton("Save");

    public NoUserFound(ConfigRecheck recheck) {
        super("Create User");
        this.recheck = recheck;
        init();
        actions();
    }

    private void init() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setLayout(new GridLayout(0, 2, 8, 8));
        add(new JLabel("User name"));
        add(userName);
        add(new JLabel("Password"));
        add(password);
        add(new JLabel());
        add(save);
        getRootPane().setDefaultButton(save);
        pack();
        setLocationRelativeTo(null);
    }

    private void actions() {
        save.addActionListener(e -> {
            // The login window asks for both, so both are needed here.
            if (userName.getText().isBlank() || password.getPassword().length == 0) {
                JOptionPane.showMessageDialog(this, "Enter user name and password");
                return;
            }
            Application.saveSettings("user", userName.getText().trim(), "password",
                    new String(password.getPassword()), "login", "YES");
            dispose();
            recheck.recheck();
        });
    }
}
