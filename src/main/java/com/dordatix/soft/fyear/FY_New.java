package com.dordatix.soft.fyear;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.conf.Database;
import com.dordatix.soft.start.SoftConfig;

import java.awt.FlowLayout;
import java.sql.SQLException;
import java.time.LocalDate;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Creates the database of a fiscal year, from 1 April of the year entered, and makes it current;
 * then the start-up checks run again.
 */
public class FY_New extends JFrame {

    JTextField startYear;
    JButton create;

    public FY_New() {
        init();
        actions();
    }

    private void init() {
        setTitle("New Fiscal Year");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The fiscal year of today starts this April, or last April before it.
        LocalDate today = LocalDate.now();
        int year = today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1;
        startYear = new JTextField(String.valueOf(year), 6);
        create = new JButton("Create");

        setLayout(new FlowLayout());
        add(new JLabel("Fiscal year from 1 April"));
        add(startYear);
        add(create);
        getRootPane().setDefaultButton(create);
        pack();
        setLocationRelativeTo(null);
    }

    private void actions() {
        create.addActionListener(e -> {
            String year = startYear.getText().trim();
            if (!year.matches("\\d{4}")) {
                JOptionPane.showMessageDialog(this, "Enter the fiscal year's start as a four-digit year");
                return;
            }
            Application.DATABASE = "fy" + year;
            try {
                // Opening the database creates it.
                Database.connect().close();
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
                return;
            }
            dispose();
            new SoftConfig().setVisible(true);
        });
    }
}
