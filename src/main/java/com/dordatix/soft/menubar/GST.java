/*
 * Builds the tax menu for an application whose windows open on a desktop pane: ten items in three
 * separator-divided blocks, each opening its own internal window through WindowOpener. Labels and
 * visibility follow the stored tax-regime preference. setVisibility reads that preference once
 * during construction, and NotifyPref calls it again whenever the preference publisher emits.
 */
package com.dordatix.soft.menubar;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import px.accounts.v3ui.account.taxes.ui.ListOfTaxes;
import px.dordatix.db.db.xtra.prefs.Preference;
import px.dordatix.db.models.data.PrefObserver;
import px.dordatix.db.models.xtra.AppPreference;
import px.dordatix.gst.ui.export.GSTExport;
import px.dordatix.gst.ui.gstr1.GSTR1_Dashboard;
import px.dordatix.gst.ui.gstr2.GSTR2_Summary;
import px.dordatix.gst.ui.gstr3b.GSTR3B_Dashboard;
import px.dordatix.gst.ui.pos.GST_Purchase;
import px.dordatix.gst.ui.pos.GST_Purchase_Return;
import px.dordatix.gst.ui.pos.GST_Sales;
import px.dordatix.gst.ui.pos.GST_Sales_Return;
import px.dordatix.ui.inv.hsn.Inventory_HSN;

import uiAction.win.WindowOpener;

public class GST extends JMenu {

    /**
     * Kept so the listeners attached in actions() can hand it to a new WindowOpener on every
     * click.
     */
    JDesktopPane desktopPane;
    JMenuItem pos_Sales;
    JMenuItem pos_Purchase;
    JMenuItem pos_SalesR;
    JMenuItem pos_PurchaseR;
    JMenuItem gstr_1;
    JMenuItem gstr_2;
    JMenuItem gstr_3;
    JMenuItem gstExport;
    JMenuItem hsnLists;
    JMenuItem taxLists;

    /**
     * init must run before actions, and both before subscribing. actions attaches listeners to the
     * items init creates, and an emission arriving at subscription calls setVisibility, which
     * needs those items to exist.
     */
    public GST(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
        PrefObserver.get().getPub().subscribe(new NotifyPref());
    }

    private void init() {
        this.setText("GST");
        pos_Sales = new JMenuItem("GST of Sales");
        pos_Purchase = new JMenuItem("GST of Purchase");
        pos_SalesR = new JMenuItem("GST of Sales Return");
        pos_PurchaseR = new JMenuItem("GST of Purchase Return");
        gstr_1 = new JMenuItem("GSTR-1");
        gstr_2 = new JMenuItem("GSTR-2");
        gstr_3 = new JMenuItem("GSTR-3B");
        gstExport = new JMenuItem("Export GST Reports");
        hsnLists = new JMenuItem("List of HSN/SAC");
        taxLists = new JMenuItem("List of Tax Classes");

        this.add(pos_Sales);
        this.add(pos_Purchase);
        this.add(pos_SalesR);
        this.add(pos_PurchaseR);
        this.add(new JSeparator());
        this.add(gstr_1);
        this.add(gstr_2);
        this.add(gstr_3);
        this.add(new JSeparator());
        this.add(gstExport);
        this.add(hsnLists);
        this.add(taxLists);
        setVisibility();
    }

    private void setVisibility() {
        // preference 1008: tax regime the app is used in
        boolean isGST = Preference.getValue(1008).equals("GST");
        this.setText(isGST ? "GST" : "VAT");
        pos_Sales.setText(isGST ? "GST in Sales" : "VAT in Sales");
        // Hidden items stay in the menu with their listeners, so switching back to GST only makes
        // them visible again, with no rebuilding.
        gstr_1.setVisible(isGST);
        gstr_2.setVisible(isGST);
        gstr_3.setVisible(isGST);

    }

    private void actions() {
        // Each click builds a fresh WindowOpener and a fresh window object; nothing is cached
        // between clicks.
        pos_Sales.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GST_Sales());
        });
        pos_Purchase.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GST_Purchase());
        });
        pos_SalesR.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GST_Sales_Return());
        });
        pos_PurchaseR.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GST_Purchase_Return());
        });
        gstr_1.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GSTR1_Dashboard());
        });
        gstr_2.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GSTR2_Summary());
        });
        gstr_3.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GSTR3B_Dashboard());
        });
        gstExport.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new GSTExport());
        });

        hsnLists.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new Inventory_HSN());
        });
        taxLists.addActionListener(e -> {
            new WindowOpener(desktopPane).OpenDown(new ListOfTaxes());
        });
    }

    /**
     * Links the preference stream to the menu. Each emitted list, whatever it holds, triggers a
     * full re-read through setVisibility; the list itself is never inspected.
     */
    class NotifyPref implements Observer<ArrayList<AppPreference>> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        /**
         * Under the Rx contract no onNext follows an error or completion, so the menu then keeps
         * whatever labels were last applied.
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

}
