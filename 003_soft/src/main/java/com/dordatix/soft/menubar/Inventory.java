/*
 * Builds the Inventory menu for the menu bar, where each leaf entry on display opens an inventory,
 * stock, pricing, journal or setup window inside the shared desktop pane. The constructor creates
 * the items and adds them in display order, then attaches one listener per displayed leaf item,
 * and then subscribes to the preference publisher. Whether several entries are visible depends on
 * stored preferences. That is worked out once while the menu is built and again each time a new
 * preference list is published, so the menu follows setting changes without being rebuilt.
 */
package com.dordatix.soft.menubar;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.accounts.v3ui.account.taxes.ui.ListOfTaxes;
import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;
import px.dordatix.ui.inv.barcode.ui.Generate_Barcode;
import px.dordatix.ui.inv.category.ui.Inventory_Group_List;
import px.dordatix.ui.inv.godown.Godown_List;
import px.dordatix.ui.inv.master.entr.Excel_Import;
import px.dordatix.ui.inv.master.entr.Inventory_Add;
import px.dordatix.ui.inv.master.ui.All_Items;
import px.dordatix.ui.inv.master.ui.Items_Expiry_All;
import px.dordatix.ui.inv.master.ui.Items_NearExpiry;
import px.dordatix.ui.inv.master.ui.ListOf_BatchedItems;
import px.dordatix.ui.inv.pricing.Price_List;
import px.dordatix.ui.inv.pricing.Pricing_Schemes;
import px.dordatix.ui.inv.rol.ui.Reorder_Level;
import px.dordatix.ui.inv.rol.ui.Reorder_Qnty;
import px.dordatix.ui.inv.stcokio.items.IO_AllItems;
import px.dordatix.ui.inv.stmts.Inv_Stmt_All_Items;
import px.dordatix.ui.inv.stmts.Inv_Stmt_By_Category0;
import px.dordatix.ui.inv.stmts.Inv_Stmt_By_Group0;
import px.dordatix.ui.inv.stock.ui.Closing_Stock;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_By_Godown;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_Category;
import px.dordatix.ui.inv.stock.ui.Closing_Stock_Grouped;
import px.dordatix.ui.inv.stock.ui.Negative_Stock;
import px.dordatix.ui.inv.stock.ui.Stock_IO_Category;
import px.dordatix.ui.inv.stock.ui.Stock_IO_Group;
import px.dordatix.ui.inv.stock.ui.Stock_Summary;
import px.dordatix.ui.inv.units.Units_List;
import px.dordatix.ui.pos.entr.ui.StockJournal;
import px.dordatix.ui.pos.jrnl.ui.ItemSummary_StockIn;
import px.dordatix.ui.pos.jrnl.ui.ItemSummary_StockOut;
import px.dordatix.ui.pos.jrnl.ui.JournalDatewise;
import px.xrpts.inv.pnl.PNLStmt_Items;

import uiAction.win.WindowOpener;

/**
 * Menu whose entries are the item fields below; each stays null until init() creates it.
 */
public class Inventory extends JMenu {

    /**
     * Desktop pane given by the caller; every WindowOpener in this menu is built on it, so all
     * windows opened from here go to the same pane.
     */
    JDesktopPane desktopPane;
    /**
     * Shared opener, assigned at the start of actions(); the listeners that use it read the field
     * when clicked, not when registered.
     */
    WindowOpener opener;

    /**
     * Top-level entries; a listener added to any of them before init() ran would throw a
     * NullPointerException, which is why actions() comes after init().
     */
    JMenuItem NewItem, ItemGroups, AllItems, AllItems_Batch, Godown, PriceList, PriceScheme, MRP_Value, ClosingStock,
            ClosingStockByGodown, ClosingStockGrouped, ClosingStockCategory, NegativeStock, ExpiredItem, NearExpiry,
            StockSummary, InventoryDayBook, InventoryDayBookD, MovementAnalysis, MovementAnalysis_Grouped,
            StockLedgerAnalysis, In_Out_Datewise, In_Out_Grouped_Datewise, In_Out_Category_Datewise, rols, rolq;

    /**
     * Submenu that holds the inventory statement entries below instead of listing them at top
     * level.
     */
    JMenu InventoryStatement;
    JMenuItem stmtOfItems, stmtByGroups, stmtByCats, InventoryStatement_Details;

    JMenu itemPNL;
    JMenuItem pnlOfItems;

    JMenuItem taxSetup, measureOfUnits, xlsImport;

    JMenu stkJournal;
    JMenuItem stkJournalEntr, stkJournalByDate, jrnlOutwardItems, jrnlInwardItems;

    JMenuItem GenerateBarcode;

    /**
     * Order matters: init() creates and places the items, actions() registers listeners on those
     * same objects, and the subscription comes last, so a published preference list can only reach
     * setVisibility once every item exists.
     */
    public Inventory(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
        PrefObserver.get().getPub().subscribe(new NotifyPref());
    }

    /**
     * Creates every item with its label and attaches no behaviour; the addItems() call at the end
     * places them and runs the first visibility pass.
     */
    private void init() {
        setText("Inventory");

        NewItem = new JMenuItem("New Item");
        ItemGroups = new JMenuItem("Item Groups / Categories");
        Godown = new JMenuItem("Godown/Location");
        GenerateBarcode = new JMenuItem("Generate Barcode");

        AllItems = new JMenuItem("List of All Items");
        AllItems_Batch = new JMenuItem("List of All Items | Batch");

        PriceList = new JMenuItem("Price List");
        PriceScheme = new JMenuItem("Pricing Scheme");

        StockSummary = new JMenuItem("Stock Summary");
        ClosingStock = new JMenuItem("Closing/Current Stock");
        ClosingStockByGodown = new JMenuItem("Godown Stock");
        ClosingStockGrouped = new JMenuItem("Closing Stock | Grouped");
        ClosingStockCategory = new JMenuItem("Closing Stock | Category");
        MRP_Value = new JMenuItem("Valuation Summary");
        NegativeStock = new JMenuItem("Negative and Zero Stock");

        NearExpiry = new JMenuItem("Near Expiry Items");
        ExpiredItem = new JMenuItem("Expired Items");

        InventoryDayBook = new JMenuItem("Inventory Day Book");
        InventoryDayBookD = new JMenuItem("Inventory Day Book | Details");

        MovementAnalysis = new JMenuItem("Movement Analysis");
        MovementAnalysis_Grouped = new JMenuItem("Movement Analysis | Grouped");
        StockLedgerAnalysis = new JMenuItem("Stock Ledger Analysis");

        InventoryStatement = new JMenu("Inventory Statement");
        stmtOfItems = new JMenuItem("Statement of Items");
        stmtByGroups = new JMenuItem("Inventory Statement by Groups");
        stmtByCats = new JMenuItem("Inventory Statement by Category");
        InventoryStatement_Details = new JMenuItem("Inventory Tracking");

        In_Out_Datewise = new JMenuItem("Inward & Outward | Datewise");
        In_Out_Category_Datewise = new JMenuItem("Inward & Outward | Category");
        In_Out_Grouped_Datewise = new JMenuItem("Inward & Outward  | Group");
        rols = new JMenuItem("Re-Order Level");
        rolq = new JMenuItem("Re-Order Qnty");

        itemPNL = new JMenu("Statement of Profit & Loss");
        pnlOfItems = new JMenuItem("Itemwise Statment of P&L");

        stkJournal = new JMenu("Stock Journal");
        stkJournalEntr = new JMenuItem("Stock Journal Entry");
        stkJournalByDate = new JMenuItem("Stock Journal Datewise");
        jrnlOutwardItems = new JMenuItem("Item Summary of Consumption");
        jrnlInwardItems = new JMenuItem("Item Summary of Production");

        taxSetup = new JMenuItem("Tax Configuration");
        measureOfUnits = new JMenuItem("Measure of units");
        xlsImport = new JMenuItem("Import Inventory");

        NewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
        AllItems.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));
        addItems();
    }

    /**
     * Adds entries in display order. The separator fields at the bottom of the class are instance
     * initializers, which Java runs before the constructor body, so they are already non-null
     * here.
     */
    private void addItems() {

        add(NewItem);
        add(ItemGroups);
        add(AllItems);
        add(PriceList);
        add(PriceScheme);
        add(Godown);

        // Named separators split the menu into master data, stock, batch and inward/outward
        // blocks; addSeparator() further down creates an unnamed one.
        add(sep_master);

        add(ClosingStock);
        add(ClosingStockByGodown);
        add(StockSummary);
        add(NegativeStock);
        add(ClosingStockGrouped);
        add(ClosingStockCategory);

        add(sep_stock);

        add(AllItems_Batch);
        add(NearExpiry);
        add(ExpiredItem);

        add(sep_batch);

        add(In_Out_Datewise);
        add(In_Out_Category_Datewise);
        add(In_Out_Grouped_Datewise);

        // The submenu is added before it is filled; Swing shows whatever children it holds when it
        // is opened.
        add(InventoryStatement);
        InventoryStatement.add(stmtOfItems);
        InventoryStatement.add(stmtByGroups);
        InventoryStatement.add(stmtByCats);

        add(sep_io);
        add(rols);
        add(rolq);

        addSeparator();
        add(itemPNL);
        itemPNL.add(pnlOfItems);

        add(stkJournal);
        stkJournal.add(stkJournalEntr);
        stkJournal.add(stkJournalByDate);
        stkJournal.add(jrnlOutwardItems);
        stkJournal.add(jrnlInwardItems);

        add(taxSetup);
        add(sep_stkJournal);
        add(measureOfUnits);

        add(GenerateBarcode);

        add(xlsImport);
        // Visibility is applied after everything is added. Entries that setVisibility never
        // touches, such as pricing, journal, tax and import, always stay visible.
        setVisibility();

    }

    // Shows or hides menu items according to the stored preferences
    private void setVisibility() {
        // A flag is on only when the stored value equals "YES" exactly, case included; any other
        // value, such as "yes" or "NO", turns it off and hides the items that depend on it.
        boolean batchEnabled = Preference.getValue(1003).equals("YES");
        boolean costCenter = Preference.getValue(1014).equals("YES");
        boolean maintainStock = Preference.getValue(1002).equals("YES");
        boolean godown = Preference.getValue(1004).equals("YES");
        boolean hasGrouping = Preference.getValue(1015).equals("YES");

        // Master entries each follow a single flag, independent of stock keeping.
        ItemGroups.setVisible(hasGrouping);
        Godown.setVisible(godown);

        ClosingStock.setVisible(maintainStock);
        // Items that combine two flags need both: with stock kept but godown off, Closing/Current
        // Stock shows and Godown Stock is hidden.
        ClosingStockByGodown.setVisible(maintainStock && godown);
        StockSummary.setVisible(maintainStock);
        NegativeStock.setVisible(maintainStock);
        ClosingStockGrouped.setVisible(maintainStock && hasGrouping);
        ClosingStockCategory.setVisible(maintainStock && hasGrouping);

        // Batch entries follow only the batch flag, so they show even when stock is not
        // maintained.
        AllItems_Batch.setVisible(batchEnabled);
        NearExpiry.setVisible(batchEnabled);
        ExpiredItem.setVisible(batchEnabled);

        In_Out_Datewise.setVisible(maintainStock);
        // Category and group inward/outward views need grouping as well as stock; the plain
        // datewise view needs only stock.
        In_Out_Category_Datewise.setVisible(maintainStock && hasGrouping);
        In_Out_Grouped_Datewise.setVisible(maintainStock && hasGrouping);

    }

    /**
     * Registers one listener per displayed leaf item. Each click constructs a new window object
     * and passes it to WindowOpener.OpenDown, so repeated clicks build a fresh instance every
     * time.
     */
    private void actions() {

        opener = new WindowOpener(desktopPane);

        ItemGroups.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Inventory_Group_List());
            }
        });

        NewItem.addActionListener(e -> {
            opener.OpenDown(new Inventory_Add());
        });
        AllItems.addActionListener(e -> {
            opener.OpenDown(new All_Items());
        });

        PriceList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Price_List());
            }
        });

        PriceScheme.addActionListener(e -> opener.OpenDown(new Pricing_Schemes()));

        Godown.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Godown_List());
            }
        });
        ClosingStock.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Closing_Stock());
            }
        });
        ClosingStockByGodown.addActionListener(e -> opener.OpenDown(new Closing_Stock_By_Godown()));
        StockSummary.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_Summary());
            }
        });

        // This listener and the two expiry listeners below build their own WindowOpener on the
        // same desktop pane instead of using the shared field.
        ClosingStockGrouped.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new Closing_Stock_Grouped());
        });
        ClosingStockCategory.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Closing_Stock_Category());
            }
        });
        NegativeStock.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Negative_Stock());
            }
        });

        ExpiredItem.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new Items_Expiry_All());
        });
        NearExpiry.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new Items_NearExpiry());
        });
        In_Out_Datewise.addActionListener(e -> opener.OpenDown(new IO_AllItems()));
        In_Out_Grouped_Datewise.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_IO_Group());
            }
        });
        In_Out_Category_Datewise.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_IO_Category());
            }
        });

        AllItems_Batch.addActionListener(e -> opener.OpenDown(new ListOf_BatchedItems()));
        stmtOfItems.addActionListener(e -> opener.OpenDown(new Inv_Stmt_All_Items()));
        stmtByGroups.addActionListener(e -> opener.OpenDown(new Inv_Stmt_By_Group0()));
        stmtByCats.addActionListener(e -> opener.OpenDown(new Inv_Stmt_By_Category0()));
        rols.addActionListener(e -> opener.OpenDown(new Reorder_Level()));
        rolq.addActionListener(e -> opener.OpenDown(new Reorder_Qnty()));
        pnlOfItems.addActionListener(e -> opener.OpenDown(new PNLStmt_Items()));

        stkJournalEntr.addActionListener(e -> opener.OpenDown(new StockJournal()));
        stkJournalByDate.addActionListener(e -> opener.OpenDown(new JournalDatewise()));
        jrnlOutwardItems.addActionListener(e -> opener.OpenDown(new ItemSummary_StockOut()));
        jrnlInwardItems.addActionListener(e -> opener.OpenDown(new ItemSummary_StockIn()));

        taxSetup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new ListOfTaxes());
            }
        });

        measureOfUnits.addActionListener(e -> opener.OpenDown(new Units_List()));
        xlsImport.addActionListener(e -> opener.OpenDown(new Excel_Import()));
        GenerateBarcode.addActionListener(e -> opener.OpenDown(new Generate_Barcode()));
    }

    // Refreshes item visibility whenever preferences are published
    class NotifyPref implements Observer<ArrayList<AppPreference>> {

        /**
         * The Disposable is not stored, so nothing in this class ends the subscription.
         */
        @Override
        public void onSubscribe(Disposable dspsbl) {

        }

        /**
         * Errors are ignored. Under the RxJava Observer contract an error ends the stream, so no
         * further onNext calls arrive and visibility stays as last set.
         */
        @Override
        public void onError(Throwable thrwbl) {

        }

        /**
         * The published list is not read; setVisibility rereads each flag through
         * Preference.getValue, so the result reflects what that returns at the moment of the call.
         */
        @Override
        public void onNext(ArrayList<AppPreference> t) {
            setVisibility();
        }

        /**
         * Completion needs no handling; the items keep their last visibility.
         */
        @Override
        public void onComplete() {

        }

    }
    /**
     * Initialized before the constructor body runs, so addItems() can add them. Each separator
     * instance is added at most once, because a Swing component can have only one parent.
     */
    JSeparator sep_master = new JSeparator();
    JSeparator sep_stock = new JSeparator();
    JSeparator sep_batch = new JSeparator();
    JSeparator sep_io = new JSeparator();
    JSeparator sep_stkJournal = new JSeparator();
}
