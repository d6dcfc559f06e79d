// Working replacement of the maker's developer console: runs SQL on the current fiscal year's database.
package dev.lconsole.ui;

import com.dordatix.desktop.conf.Database;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

/**
 * A query's rows go into the table; another statement's update count, or an error's message, into
 * the label.
 */
public class DbConsole extends JInternalFrame {

    JTextArea sql = new JTextArea(5, 60);
    JButton run = new JButton("Run");
    JTable table = new JTable();
    JLabel message = new JLabel(" ");

    public DbConsole() {
        super("Developer Console", true, true, true, true);
        sql.setLineWrap(true);
        JPanel top = new JPanel(new BorderLayout());
        top.add(new JScrollPane(sql), BorderLayout.CENTER);
        top.add(run, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(message, BorderLayout.SOUTH);
        setSize(760, 460);
        run.addActionListener(e -> run());
    }

    private void run() {
        try (Connection con = Database.connect(); Statement st = con.createStatement()) {
            if (st.execute(sql.getText())) {
                ResultSet rs = st.getResultSet();
                DefaultTableModel model = new DefaultTableModel();
                int columns = rs.getMetaData().getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    model.addColumn(rs.getMetaData().getColumnLabel(i));
                }
                while (rs.next()) {
                    Object[] row = new Object[columns];
                    for (int i = 0; i < columns; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    model.addRow(row);
                }
                table.setModel(model);
                message.setText(model.getRowCount() + " row(s)");
            } else {
                message.setText(st.getUpdateCount() + " row(s) updated");
            }
        } catch (SQLException ex) {
            message.setText(ex.getMessage());
        }
    }
}
