/*
 * Builds the inventory menu: masters, stock reports, batch and expiry lists, inward/outward
 * reports, statements, reorder lists, submenus for profit and loss and the stock journal, and
 * utilities. Each item opens its own internal window through one shared WindowOpener. Four YES/NO
 * preferences decide which items are visible. setVisibility applies them during construction and
 * again on every emission from the preference publisher through NotifyPref. The constructor
 * creates the items, adds them, attaches listeners and only then subscribes, so every field that a
 * listener or callback touches already exists.
 */
package com.dordatix.soft.menubar;

import com.dordatix.inv.lists.ListOf_BatchedItems;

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

import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;
import px.dordatix.ui.inv.barcode.ui.Generate_Barcode;
import px.dordatix.ui.inv.category.ui.Inventory_Group_List;
import px.dordatix.ui.inv.godown.Godown_List;
import px.dordatix.ui.inv.master.entr.Excel_Import;
import px.dordatix.ui.inv.master.entr.Inventory_Add;
import px.dordatix.ui.inv.master.ui.All_Items;
import px.dordatix.ui.inv.master.ui.All_Items_Expired;
import px.dordatix.ui.inv.master.ui.All_Items_Near_Expired;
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

public class Inventory extends JMenu {

    /**
     * Used only to build the single opener in actions(); the listeners go through that opener
     * rather than this field.
     */
    JDesktopPane desktopPane;
    /**
     * Created once in actions() and reused by every listener. Listeners fire only on user actions,
     * which come after the constructor has assigned it, so it is never null when used.
     */
    WindowOpener opener;
    JMenuItem NewItem;
    JMenuItem ItemGroups;
    JMenuItem AllItems;
    JMenuItem AllItems_Batch;
    JMenuItem Godown;
    JMenuItem PriceList;
    JMenuItem PriceScheme;
    JMenuItem MRP_Value;
    JMenuItem ClosingStock;
    JMenuItem ClosingStockByGodown;
    JMenuItem ClosingStockGrouped;
    JMenuItem ClosingStockCategory;
    JMenuItem NegativeStock;
    JMenuItem ExpiredItem;
    JMenuItem NearExpiry;
    JMenuItem StockSummary;
    JMenuItem InventoryDayBook;
    JMenuItem InventoryDayBookD;
    JMenuItem MovementAnalysis;
    JMenuItem MovementAnalysis_Grouped;
    JMenuItem StockLedgerAnalysis;
    JMenuItem InventoryStatement_Details;

    /**
     * These three reports sit directly in the main menu. The statement reports live in the
     * InventoryStatement submenu below.
     */
    JMenuItem In_Out_Datewise;
    JMenuItem In_Out_Grouped_Datewise;
    JMenuItem In_Out_Category_Datewise;

    /**
     * Items added to a JMenu field appear nested under that submenu's caption, not in the main
     * menu.
     */
    JMenu InventoryStatement;
    JMenuItem stmtOfItems;
    JMenuItem stmtByGroups;
    JMenuItem stmtByCats;

    JMenuItem rols;
    JMenuItem rolsQnty;

    JMenu itemPNL;
    JMenuItem pnlOfItems;

    JMenuItem measureOfUnits;

    JMenuItem xlsImport;

    JMenu stkJournal;
    JMenuItem stkJournalEntr;
    JMenuItem stkJournalByDate;
    JMenuItem jrnlOutwardItems;
    JMenuItem jrnlInwardItems;
    JMenuItem barcode;

    /**
     * init builds the items, adds them and applies visibility; actions wires the listeners; the
     * observer is subscribed last, so an immediate emission finds every item created.
     */
    public Inventory(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
        PrefObserver.get().getPub().subscribe(new NotifyPref());
    }

    private void init() {
        this.setText("Inventory");
        NewItem = new JMenuItem("New Item");
        ItemGroups = new JMenuItem("Item Groups / Categories");
        Godown = new JMenuItem("Godown/Location");
        AllItems = new JMenuItem("List of All Items");
        AllItems_Batch = new JMenuItem("List of All Items | With Batch");
        PriceList = new JMenuItem("Price List");
        PriceScheme = new JMenuItem("Pricing Schemes");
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
        rolsQnty = new JMenuItem("Re-Order Quantity");

        itemPNL = new JMenu("Statement of Profit & Loss");
        pnlOfItems = new JMenuItem("Itemwise Statment of P&L");

        stkJournal = new JMenu("Stock Journal");
        stkJournalEntr = new JMenuItem("Stock Journal Entry");
        stkJournalByDate = new JMenuItem("Stock Journal Datewise");
        jrnlOutwardItems = new JMenuItem("Item Summary of Consumption");
        jrnlInwardItems = new JMenuItem("Item Summary of Production");
        measureOfUnits = new JMenuItem("Measure of units");
        barcode = new JMenuItem("Barcode Generator");
        xlsImport = new JMenuItem("Import Inventory");

        // Ctrl+I, Ctrl+O and Ctrl+9 are the only shortcuts set. A Swing accelerator triggers the
        // same action listeners as a click, without the menu having to be opened.
        NewItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
        AllItems.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));
        PriceList.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_9, InputEvent.CTRL_DOWN_MASK));

        // addItems ends with setVisibility, so the preference state is applied before any listener
        // is attached.
        addItems();

    }

    private void addItems() {
        this.add(NewItem);
        this.add(ItemGroups);
        this.add(AllItems);
        this.add(PriceList);
        this.add(PriceScheme);
        this.add(Godown);
        this.add(sep_master);
        this.add(ClosingStock);
        this.add(ClosingStockByGodown);
        this.add(StockSummary);
        this.add(NegativeStock);
        this.add(ClosingStockGrouped);
        this.add(ClosingStockCategory);

        this.add(sep_stock);
        this.add(AllItems_Batch);
        this.add(NearExpiry);
        this.add(ExpiredItem);

        this.add(sep_batch);
        this.add(In_Out_Datewise);
        this.add(In_Out_Category_Datewise);
        this.add(In_Out_Grouped_Datewise);
        this.add(InventoryStatement);
        InventoryStatement.add(stmtOfItems);
        InventoryStatement.add(stmtByGroups);
        InventoryStatement.add(stmtByCats);

        this.add(sep_io);
        this.add(rols);
        this.add(rolsQnty);

        this.add(itemPNL);
        itemPNL.add(pnlOfItems);

        this.add(InventoryStatement);
        InventoryStatement.add(stmtOfItems);
        InventoryStatement.add(stmtByGroups);
        InventoryStatement.add(stmtByCats);

        this.add(sep_stkJournal);
        this.add(stkJournal);
        stkJournal.add(stkJournalEntr);
        stkJournal.add(stkJournalByDate);
        stkJournal.add(jrnlOutwardItems);
        stkJournal.add(jrnlInwardItems);

        this.add(measureOfUnits);
        this.add(barcode);
        this.add(xlsImport);

        setVisibility();

    }

    /**
     * Only the items named below are ever shown or hidden. Every other item keeps Swing's default
     * visibility whatever the preferences hold.
     */
    private void setVisibility() {
        // preference keys: 1003 batch stock, 1002 maintain stock, 1004 godowns, 1015 item grouping
        boolean batchEnabled = Preference.getValue(1003).equals("YES");
        boolean maintainStock = Preference.getValue(1002).equals("YES");
        boolean godown = Preference.getValue(1004).equals("YES");
        boolean hasGrouping = Preference.getValue(1015).equals("YES");

        // An item governed by two flags needs both. For example, with stock maintained (1002 =
        // YES) and godowns off (1004 = NO), Closing Stock shows and Godown Stock stays hidden;
        // turning godowns on then reveals both Godown and Godown Stock.
        ItemGroups.setVisible(hasGrouping);
        Godown.setVisible(godown);
        ClosingStock.setVisible(maintainStock);
        ClosingStockByGodown.setVisible(maintainStock && godown);
        StockSummary.setVisible(maintainStock);
        NegativeStock.setVisible(maintainStock);
        ClosingStockGrouped.setVisible(maintainStock && hasGrouping);
        ClosingStockCategory.setVisible(maintainStock && hasGrouping);

        // The batch lists depend only on the batch flag, not on stock maintenance, so they can
        // show while every stock report is hidden.
        AllItems_Batch.setVisible(batchEnabled);
        NearExpiry.setVisible(batchEnabled);
        ExpiredItem.setVisible(batchEnabled);

        // The datewise report needs only stock maintenance, while the category and group versions
        // also need grouping. With grouping off, only the first of the three shows.
        In_Out_Datewise.setVisible(maintainStock);
        In_Out_Category_Datewise.setVisible(maintainStock && hasGrouping);
        In_Out_Grouped_Datewise.setVisible(maintainStock && hasGrouping);
    }

    private void actions() {
        // One opener for the whole menu, unlike the GST menu, which builds a new one on every
        // click. Each listener below creates a new window object per click and passes it here.
        opener = new WindowOpener(desktopPane);
        // Anonymous ActionListener classes and lambdas are mixed below and behave the same way;
        // the event argument is never read.
        ItemGroups.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Inventory_Group_List());
            }

        });
        NewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Inventory_Add());
            }
        });
        AllItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new All_Items());

            }
        });
        PriceList.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Price_List());

            }
        });
        PriceScheme.addActionListener((e) -> {
            opener.OpenDown(new Pricing_Schemes());
        });
        Godown.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Godown_List());
            }
        });

        ClosingStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Closing_Stock());
            }
        });

        ClosingStockByGodown.addActionListener((e) -> {
            opener.OpenDown(new Closing_Stock_By_Godown());
        });

        StockSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_Summary());
            }
        });
        ClosingStockGrouped.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Closing_Stock_Grouped());
            }
        });
        ClosingStockCategory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Closing_Stock_Category());
            }
        });
        NegativeStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Negative_Stock());
            }
        });

        ExpiredItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new All_Items_Expired());
            }
        });
        NearExpiry.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new All_Items_Near_Expired());
            }
        });

        // The datewise, group and category reports open IO_AllItems, Stock_IO_Group and
        // Stock_IO_Category respectively; the captions and class names do not line up word for
        // word.
        In_Out_Datewise.addActionListener((e) -> {
            opener.OpenDown(new IO_AllItems());
        });
        In_Out_Grouped_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_IO_Group());
            }
        });
        In_Out_Category_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                opener.OpenDown(new Stock_IO_Category());
            }
        });

        // Registered even when the batch flag hides the item, so the action stays wired and is
        // ready whenever the item becomes visible.
        AllItems_Batch.addActionListener((e) -> {
            opener.OpenDown(new ListOf_BatchedItems());
        });

        stmtOfItems.addActionListener((e) -> {
            opener.OpenDown(new Inv_Stmt_All_Items());
        });

        stmtByGroups.addActionListener((e) -> {
            opener.OpenDown(new Inv_Stmt_By_Group0());
        });

        stmtByCats.addActionListener((e) -> {
            opener.OpenDown(new Inv_Stmt_By_Category0());
        });

        rols.addActionListener((e) -> {
            opener.OpenDown(new Reorder_Level());
        });

        rolsQnty.addActionListener((e) -> {
            opener.OpenDown(new Reorder_Qnty());
        });

        pnlOfItems.addActionListener((e) -> {
            opener.OpenDown(new PNLStmt_Items());
        });

        stkJournalEntr.addActionListener((e) -> {
            opener.OpenDown(new StockJournal());
        });

        stkJournalByDate.addActionListener((e) -> {
            opener.OpenDown(new JournalDatewise());
        });

        // The "Consumption" caption opens the stock-out summary, and the "Production" caption
        // below opens the stock-in summary.
        jrnlOutwardItems.addActionListener((e) -> {
            opener.OpenDown(new ItemSummary_StockOut());
        });
        
        jrnlInwardItems.addActionListener((e) -> {
            opener.OpenDown(new ItemSummary_StockIn());
        });
        
        barcode.addActionListener((e) -> {
            opener.OpenDown(new Generate_Barcode());
        });
        
        measureOfUnits.addActionListener((e) -> {
            opener.OpenDown(new Units_List());
        });
        
        xlsImport.addActionListener((e) -> {
            opener.OpenDown(new Excel_Import());
        });

    }

    /**
     * Ignores the emitted list and re-reads all four flags through Preference, so the menu
     * reflects whatever Preference returns at the moment of emission.
     */
    class NotifyPref implements Observer<ArrayList<AppPreference>> {

        @Override
        public void onSubscribe(Disposable d) {
        }

        /**
         * Under the Rx contract no onNext follows an error or completion, so visibility then stays
         * as last applied.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ArrayList<AppPreference> t) {
            setVisibility();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Declared after the methods but initialised when the instance is created, before the
     * constructor body runs, so all five separators already exist when init calls addItems. Each
     * separator is added to the menu once.
     */
    JSeparator sep_master = new JSeparator();
    JSeparator sep_stock = new JSeparator();
    JSeparator sep_batch = new JSeparator();
    JSeparator sep_io = new JSeparator();
    JSeparator sep_stkJournal = new JSeparator();
}
