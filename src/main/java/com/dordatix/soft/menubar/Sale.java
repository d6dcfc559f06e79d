/*
 * Builds the Sale menu and wires its counter sale, datewise and receipt entries to windows in the
 * desktop pane. init creates the items, including a discount analysis submenu, and adds five of
 * them to the menu in display order. actions then attaches listeners to three of them. The
 * constructor calls init before actions because the listeners are attached to items that init
 * creates.
 */
package com.dordatix.soft.menubar;

import com.bfui.pos.entr.uis.Entr_CSale;
import com.bfui.sale.ui.S_SalrRcpt;
import com.bfui.sale.ui.Sale_Datewise;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import uiAction.win.WindowOpener;

public class Sale extends JMenu {
    JDesktopPane desktopPane;

    public Sale(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    // =========================================
    // Menu Items
    // =========================================
    JMenuItem CSale, Sale_Datewise, rcpt_AgainstSale;
    /**
     * These fields stay null until init runs, and only the ones passed to add appear in the menu.
     */
    JMenuItem Sale_Monthly, Sale_Party_Summary, Sale_ItemSummary, Sale_ItemGroupSummary,
            Sale_ItemCategorySummary, itemSoldToParty, Sale_Item_Agewise;
    JMenuItem Sale_Discount_Bill, Sale_Discount_Item;

    JMenuItem customerList, pointSystem, pointSummary;

    JMenuItem Sale_VoucherType, Sale_Config;

    // Discount Analysis
    JMenu Sale_Disc_Analysis;
    JMenuItem Sale_Disc_In_Invoices, Sale_Disc_In_Items, Sale_Disc_By_Party;

    // =========================================
    // UI Initialization
    // =========================================
    private void init() {
        setText("Sale");

        CSale = new JMenuItem("Counter Sale");
        Sale_Datewise = new JMenuItem("Sale | Datewise View");
        rcpt_AgainstSale = new JMenuItem("Sale | Receipt Against Sale");

        Sale_Monthly = new JMenuItem("Sale | Monthly Summary");
        Sale_Party_Summary = new JMenuItem("Sale | Party Summary");

        Sale_ItemSummary = new JMenuItem("Sale | Item Summary");
        Sale_ItemGroupSummary = new JMenuItem("Sale | Item Group Summary");
        Sale_ItemCategorySummary = new JMenuItem("Sale | Item Category Summary");
        itemSoldToParty = new JMenuItem("Sale | Item Sold to Party");

        Sale_Item_Agewise = new JMenuItem("Sale | Agewise Items");

        // Discount reports
        Sale_Discount_Bill = new JMenuItem("Sale | Discount By Invoice");
        Sale_Discount_Item = new JMenuItem("Sale | Discount By Item");

        // customers
        customerList = new JMenuItem("List of Customers");
        pointSystem = new JMenuItem("Point System");
        pointSummary = new JMenuItem("Point Summary");

        // Settings
        Sale_VoucherType = new JMenuItem("Configure Voucher Type");
        Sale_Config = new JMenuItem("Sales Configuration");

        // Discount Analysis
        Sale_Disc_Analysis = new JMenu("Sale | Discount Analysis");
        Sale_Disc_In_Invoices = new JMenuItem("Discount in Invoices");
        Sale_Disc_In_Items = new JMenuItem("DIscount in Items");
        Sale_Disc_By_Party = new JMenuItem("Disc by Party");

        // Build menu structure
        add(CSale);

        add(Sale_Datewise);
        add(rcpt_AgainstSale);
        add(Sale_Monthly);

        add(Sale_ItemSummary);
    }


    // =========================================
    // Actions
    // =========================================
    private void actions() {

        // Each click creates a new opener and a new window, and no instance is kept between
        // clicks.
        CSale.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Entr_CSale()));
        // Unlike the other entries, this one uses the no-argument WindowOpener and passes the
        // desktop pane to openDown at call time instead of to the constructor.
        Sale_Datewise.addActionListener(e -> new WindowOpener().openDown(desktopPane, new Sale_Datewise()));
        rcpt_AgainstSale.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new S_SalrRcpt()));
    }
}
