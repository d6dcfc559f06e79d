/*
 * Builds the Inventory menu for a desktop pane and wires some of its entries to open windows in
 * it. The constructor stores the pane, then init creates the items, sets two shortcuts and calls
 * addItems to place them with separators. Only after that does actions attach the listeners, so
 * the items must exist before actions runs. All listeners share one WindowOpener created in
 * actions.
 */
package com.dordatix.soft.menubar;

import com.bfui.inv.entr.Inventory_Add;
import com.bfui.inv.grpscats.ui.Inventory_Group_List;
import com.bfui.inv.master.ui.All_Items;
import com.bfui.inv.master.ui.Closing_Stock;
import com.bfui.inv.master.ui.Price_List;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import uiAction.win.WindowOpener;

public class Inventory extends JMenu {
    JDesktopPane desktopPane;
    /**
     * Set once in actions and reused by every listener of this menu, so each click opens its
     * window through the same opener bound to desktopPane.
     */
    WindowOpener opener;

    public Inventory(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init must run before actions: actions calls methods on the items created in init, so
        // calling it first would throw NullPointerException.
        init();
        actions();
    }

    // ================================
    // Menu Items
    // ================================

    JMenuItem Inventory, ItemGroups, AllItems, PriceList, MRP_Value;
    /**
     * Each of these fields stays null until init assigns it, and only the ones passed to add in
     * addItems appear in the menu.
     */
    JMenuItem ClosingStock, ClosingStockGrouped, ClosingStockCategory, NegativeStock, StockSummary, InventoryDayBook,
            InventoryDayBookD;
    JMenuItem MovementAnalysis, MovementAnalysis_Grouped;
    JMenuItem StockLedgerAnalysis;
    JMenuItem InventoryStatement_AllItems, InventoryStatement_Details;

    JMenuItem In_Out_Datewise, In_Out_Grouped_Datewise, In_Out_Category_Datewise;

    JMenuItem taxSetup, xlsImport;

    JMenuItem StockJournal, StockJournalByDate;

    // ================================
    // Build UI
    // ================================
    private void init() {
        setText("Inventory");

        Inventory = new JMenuItem("New Item");
        ItemGroups = new JMenuItem("Item Groups / Categories");
        AllItems = new JMenuItem("List of All Items");
        PriceList = new JMenuItem("Price List");
        StockSummary = new JMenuItem("Stock Summary");

        ClosingStock = new JMenuItem("Closing/Current Stock");
        ClosingStockGrouped = new JMenuItem("Closing Stock | Grouped");
        ClosingStockCategory = new JMenuItem("Closing Stock | Category");

        MRP_Value = new JMenuItem("Valuation Summary");
        NegativeStock = new JMenuItem("Negative and Zero Stock");
        InventoryDayBook = new JMenuItem("Inventory Day Book");
        InventoryDayBookD = new JMenuItem("Inventory Day Book | Details");

        MovementAnalysis = new JMenuItem("Movement Analysis");
        MovementAnalysis_Grouped = new JMenuItem("Movement Analysis | Grouped");

        StockLedgerAnalysis = new JMenuItem("Stock Ledger Analysis");
        InventoryStatement_AllItems = new JMenuItem("Inventory Statement | All items");
        InventoryStatement_Details = new JMenuItem("Inventory Tracking");

        // Stock Register
        In_Out_Datewise = new JMenuItem("Inward & Outward | Datewise");
        In_Out_Category_Datewise = new JMenuItem("Inward & Outward | Category");
        In_Out_Grouped_Datewise = new JMenuItem("Inward & Outward  | Group");

        StockJournal = new JMenuItem("Stock Journal");
        StockJournalByDate = new JMenuItem("Stock Journal Datewise");

        taxSetup = new JMenuItem("Tax Configuration");
        xlsImport = new JMenuItem("Import Inventory");

        // Shortcuts
        Inventory.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
        AllItems.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));

        addItems();
    }

    /**
     * The order of these add calls is the order on screen: master entries, then stock reports,
     * then inward and outward registers, then stock journals and import, with three separators
     * between the groups.
     */
    private void addItems() {
        add(Inventory);
        add(ItemGroups);
        add(AllItems);
        add(PriceList);

        // The separators are instance fields declared below, but field initializers run before the
        // constructor body, so they already exist when this runs.
        add(sep_master);

        add(ClosingStock);
        add(StockSummary);
        add(NegativeStock);
        add(ClosingStockGrouped);
        add(ClosingStockCategory);

        add(sep_stock);
        add(In_Out_Datewise);
        add(In_Out_Category_Datewise);
        add(In_Out_Grouped_Datewise);
        add(InventoryStatement_AllItems);

        add(sep_io);
        add(StockJournal);
        add(StockJournalByDate);

        add(xlsImport);
    }

    // ================================
    // Actions
    // ================================
    private void actions() {
        // Created here rather than at the field declaration because desktopPane is only assigned
        // in the constructor, and a field initializer would still see null.
        opener = new WindowOpener(desktopPane);
        // Each click builds a new window object and hands it to OpenDown, and nothing here keeps a
        // reference to the previous one.
        Inventory.addActionListener(e -> opener.OpenDown(new Inventory_Add()));
        ItemGroups.addActionListener(e -> opener.OpenDown(new Inventory_Group_List()));
        AllItems.addActionListener(e -> opener.OpenDown(new All_Items()));
        PriceList.addActionListener(e -> opener.OpenDown(new Price_List()));

        ClosingStock.addActionListener(e -> opener.OpenDown(new Closing_Stock()));
    }

    // ================================
    // Separators
    // ================================
    JSeparator sep_master = new JSeparator();
    JSeparator sep_stock = new JSeparator();

    JSeparator sep_batch = new JSeparator();
    JSeparator sep_io = new JSeparator();
    JSeparator sep_stkJournal = new JSeparator();
}
