/*
 * Checks that TopMenu's menus follow the preferences stored in the current fiscal-year database.
 * Each test starts from a fresh home with fy2026 brought to the schema, edits preference rows by
 * id through SQL, then reloads preferences and builds a TopMenu on the event thread. Two tests
 * work through the Setup windows and check that a menu built earlier changes after preferences are
 * saved or the fiscal year is switched.
 */
package com.dordatix.soft.menubar;

import static com.dordatix.soft.TestGui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dordatix.desktop.conf.Application;
import com.dordatix.soft.fyear.FY_Change;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.ui.extr.prefs.Preference_Setup_Inv;

class PreferenceMenusTest {

    /**
     * The desktop is never shown. Windows opened from menu items land in it and are looked up with
     * frame().
     */
    JDesktopPane desktop = new JDesktopPane();

    @BeforeEach
    void home() throws Exception {
        newHome();
        useYear("fy2026");
    }

    private void set(int preference, String value) throws Exception {
        sql("UPDATE preferences SET value = ? WHERE id = ?", value, preference);
    }

    private TopMenu menus() throws Exception {
        // Preferences are reloaded before each build, so rows changed by set() take effect in the
        // new menu.
        Preference.loadList();
        return edt(() -> new TopMenu(desktop));
    }

    private static List<Boolean> visible(JMenuItem... items) {
        List<Boolean> visible = new ArrayList<>();
        for (JMenuItem item : items) {
            visible.add(item.isVisible());
        }
        return visible;
    }

    private static List<Boolean> inventory(TopMenu menus) {
        Inventory inv = (Inventory) menus.__Inventory;
        // The order here fixes the order of the expected lists in the assertions.
        return visible(inv.ItemGroups, inv.Godown, inv.ClosingStock, inv.ClosingStockByGodown, inv.StockSummary,
                inv.ClosingStockGrouped, inv.AllItems_Batch, inv.NearExpiry, inv.In_Out_Datewise,
                inv.In_Out_Category_Datewise, inv.AllItems);
    }

    @Test
    void inventoryItemsFollowStockBatchGodownAndGroupingPreferences() throws Exception {
        set(1002, "YES");
        set(1003, "YES");
        set(1004, "NO");
        set(1015, "NO");
        // Values pair with the items of inventory() position by position. AllItems stays visible
        // under both settings.
        assertEquals(List.of(false, false, true, false, true, false, true, true, true, false, true), inventory(menus()));

        set(1002, "NO");
        set(1003, "NO");
        set(1004, "YES");
        set(1015, "YES");
        // ClosingStockByGodown, ClosingStockGrouped and In_Out_Category_Datewise are hidden under
        // both settings.
        assertEquals(List.of(true, true, false, false, false, false, false, false, false, false, true), inventory(menus()));
    }

    @Test
    void taxMenuIsGstWithItsReturnsOrVatWithout() throws Exception {
        // With no change, the schema's default for preference 1008 gives the GST wording and shows
        // all three returns.
        GST gst = (GST) menus().__GST;
        assertEquals("GST", gst.getText());
        assertEquals("GST in Sales", gst.pos_Sales.getText());
        assertEquals(List.of(true, true, true), visible(gst.gstr_1, gst.gstr_2, gst.gstr_3));

        set(1008, "VAT");
        // The GSTR items stay in the newly built menu but are hidden.
        gst = (GST) menus().__GST;
        assertEquals("VAT", gst.getText());
        assertEquals("VAT in Sales", gst.pos_Sales.getText());
        assertEquals(List.of(false, false, false), visible(gst.gstr_1, gst.gstr_2, gst.gstr_3));
    }

    @Test
    void savedPreferencesChangeTheOpenMenus() throws Exception {
        TopMenu menus = menus();
        click(((Setup) menus.__Setup).AppPreference);
        Preference_Setup_Inv prefs = frame(desktop, Preference_Setup_Inv.class);
        JTable table = find(prefs, JTable.class).get(0);
        edt(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                // Column 0 holds the preference id and column 2 the value that Save writes, as the
                // value(1008) check below confirms.
                int id = (Integer) table.getValueAt(row, 0);
                if (id == 1008 || id == 1004) {
                    table.setValueAt(id == 1008 ? "VAT" : "YES", row, 2);
                }
            }
            return null;
        });
        click(button(prefs, "Save"));

        // No new TopMenu is built after saving, so the menus object from before must have been
        // updated in place.
        assertEquals("VAT", value(1008));
        assertEquals("VAT", menus.__GST.getText());
        assertTrue(((Inventory) menus.__Inventory).Godown.isVisible());
    }

    @Test
    void changingTheFiscalYearBringsThatYearsPreferences() throws Exception {
        // fy2025 is brought to the schema and set to VAT, then fy2026 is made current again with
        // its default, so the two years differ.
        useYear("fy2025");
        set(1008, "VAT");
        useYear("fy2026");
        TopMenu menus = menus();
        assertEquals("GST", menus.__GST.getText());

        click(((Setup) menus.__Setup).FiscalYear);
        FY_Change change = frame(desktop, FY_Change.class);
        JComboBox<?> years = find(change, JComboBox.class).get(0);
        // The combo box opens on the current year, fy2026, shown as 2026-27.
        assertEquals("2026-27", years.getSelectedItem());
        edt(() -> {
            years.setSelectedItem("2025-26");
            return null;
        });
        click(button(change, "Change"));

        // The click does not wait for this dialog, and message() reads it and closes it.
        assertEquals("Fiscal year 2025-26 is open", message());
        assertEquals("fy2025", Application.DATABASE);
        // The menus were built for fy2026, so VAT here shows that Change loaded fy2025's
        // preferences into the open menus. isDisplayable false confirms the frame was disposed.
        assertEquals("VAT", menus.__GST.getText());
        assertFalse(change.isDisplayable());
    }
}
