// Working replacement of the maker's first-run company window: saves the company's name.
package app.starter.ui;

import app.starter.utils.ConfigRecheck;

import com.dordatix.desktop.conf.Application;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Company__Register extends JFrame {

    ConfigRecheck recheck;
    JTextField companyName = new JTextField(24);
    JButton save = new JButton("Save");

    public Company__Register(ConfigRecheck recheck) {
        super("Register Company");
        this.recheck = recheck;
        init();
        actions();
    }

    private void init() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setLayout(new GridLayout(0, 2, 8, 8));
        add(new JLabel("Company name"));
        add(companyName);
        add(new JLabel());
        add(save);
        getRootPane().setDefaultButton(save);
        pack();
        setLocationRelativeTo(null);
    }

    private void actions() {
        save.addActionListener(e -> {
            if (companyName.getText().isBlank()) {
                JOptionPane.showMessageDialog(this, "Enter the company name");
                return;
            }
            Application.saveSettings("company", companyName.getText().trim());
            dispose();
            recheck.recheck();
        });
    }
}
