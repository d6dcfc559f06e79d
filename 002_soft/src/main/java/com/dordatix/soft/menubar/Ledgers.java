/*
 * Builds the Ledgers menu, whose one visible entry opens the ledger list window in the desktop
 * pane given to the constructor.
 */
package com.dordatix.soft.menubar;

import com.bfui.acc.lezer.lists.LedgerView_All;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import uiAction.win.WindowOpener;

public class Ledgers extends JMenu {
    JDesktopPane desktopPane;

    public Ledgers(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    // ============================
    // Menu Items
    // ============================
    JMenuItem Ledger, LedgerList;

    private void init() {
        setText("Ledgers");

        Ledger = new JMenuItem("New Ledger");
        LedgerList = new JMenuItem("List of Ledgers");
        // Ctrl+L is set on New Ledger, while List of Ledgers, the item placed in the menu, has no
        // shortcut.
        Ledger.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));

        add(LedgerList);
    }

    // ============================
    // Actions
    // ============================
    private void actions() {
        // Every click builds a new WindowOpener and a new LedgerView_All, so each click hands
        // OpenDown a separate window object.
        LedgerList.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new LedgerView_All()));
    }
}
