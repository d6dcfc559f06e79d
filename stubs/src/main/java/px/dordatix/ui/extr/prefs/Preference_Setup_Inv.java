// Working replacement of the maker's preferences window: edits the current fiscal year's preferences.
package px.dordatix.ui.extr.prefs;

import com.dordatix.desktop.conf.Database;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.db.xtra.prefs.Preference;

/**
 * Save writes the values and loads the preferences again, so the menus follow them at once.
 */
public class Preference_Setup_Inv extends JInternalFrame {

    DefaultTableModel model = new DefaultTableModel(new String[] { "ID", "Preference", "Value" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 2;
        }
    };
    JTable table = new JTable(model);
    JButton save = new JButton("Save");

    public Preference_Setup_Inv() {
        super("Preferences", true, true, true, true);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(save, BorderLayout.SOUTH);
        setSize(520, 320);
        save.addActionListener(e -> save());
        try (Connection con = Database.connect();
                ResultSet rs = con.createStatement().executeQuery("SELECT id, name, value FROM preferences ORDER BY id")) {
            while (rs.next()) {
                model.addRow(new Object[] { rs.getInt(1), rs.getString(2), rs.getString(3) });
            }
        } catch (SQLException ex) {
            System.out.println(ex.toString());
        }
    }

    private void save() {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        try (Connection con = Database.connect();
                PreparedStatement ps = con.prepareStatement("UPDATE preferences SET value = ? WHERE id = ?")) {
            for (int row = 0; row < model.getRowCount(); row++) {
                ps.setString(1, String.valueOf(model.getValueAt(row, 2)));
                ps.setInt(2, (Integer) model.getValueAt(row, 0));
                ps.executeUpdate();
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            return;
        }
        Preference.loadList();
    }
}
