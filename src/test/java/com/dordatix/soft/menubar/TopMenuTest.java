/*
 * Checks the main window's menu bar. The tests cover the title and menu order, that each menu item
 * with a listener opens one visible internal frame, the import/export message, the sync-status
 * icon and the Ctrl+K item list. Each test loads preferences, sets the user to admin, shows a
 * MainWin through edt, and keeps its TopMenu bar and desktop pane. The tests read package-level
 * fields of TopMenu and Setup directly, such as username, pushIcon, __Setup and importData.
 */
package com.dordatix.soft.menubar;

import static com.dordatix.soft.TestGui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bfill.db.rx.RxSync;
import com.dordatix.desktop.conf.Application;
import com.dordatix.soft.start.MainWin;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import px.accounts.v3ui.account.ledger.ui.Trial_Balance;
import px.dordatix.db.db.xtra.prefs.Preference;

class TopMenuTest {

    MainWin main;
    TopMenu bar;
    JDesktopPane desktop;

    @BeforeEach
    void mainWindow() throws Exception {
        newHome();
        useYear("fy2026");
        Preference.loadList();
        Application.USERNAME = "admin";
        main = edt(() -> {
            MainWin win = new MainWin();
            win.setVisible(true);
            return win;
        });
        bar = (TopMenu) main.getJMenuBar();
        desktop = main.getDesktopPane();
    }

    /**
     * Walks depth-first and collects only leaf items, in menu order. JMenu is itself a JMenuItem,
     * so it must be tested first, or submenus would be collected as leaves. Separators match
     * neither test and are skipped.
     */
    private static void leaves(JMenu menu, List<JMenuItem> items) {
        for (Component item : menu.getMenuComponents()) {
            if (item instanceof JMenu) {
                leaves((JMenu) item, items);
            } else if (item instanceof JMenuItem) {
                items.add((JMenuItem) item);
            }
        }
    }

    @Test
    void mainWindowHasItsTitleAndTheBarInOrder() {
        assertEquals("DordaTixERP | 24.03.29 | An Inventory and Accounting Software", main.getTitle());
        List<String> menus = new ArrayList<>();
        for (Component menu : bar.getComponents()) {
            if (menu instanceof JMenu) {
                menus.add(((JMenu) menu).getText());
            }
        }
        // Only JMenu children are named; the trailing JPanel checked below is not a menu and is
        // left out.
        assertEquals(List.of("Restaurants", "Inventory", "Sale", "GST", "Ledgers", "Setup"), menus);
        assertEquals(Color.red, bar.getComponent(0).getBackground());
        assertTrue(bar.getComponent(bar.getComponentCount() - 1) instanceof JPanel);
        assertEquals("admin", bar.username.getText());
    }

    @Test
    void everyListenedItemOpensItsWindowInTheDesktop() throws Exception {
        List<JMenuItem> items = new ArrayList<>();
        for (Component menu : bar.getComponents()) {
            if (menu instanceof JMenu) {
                leaves((JMenu) menu, items);
            }
        }
        List<String> leftOut = List.of("Import Data", "Export Data", "Balance Sheet");
        int opened = 0;
        for (JMenuItem item : items) {
            // Items without a listener cannot open anything. Import Data and Export Data show a
            // message instead of a frame (see the next test), and these two plus Balance Sheet are
            // skipped by their text.
            if (item.getActionListeners().length == 0 || leftOut.contains(item.getText())) {
                continue;
            }
            int before = desktop.getAllFrames().length;
            click(item);
            assertEquals(before + 1, desktop.getAllFrames().length, item.getText());
            assertTrue(desktop.getSelectedFrame().isVisible(), item.getText());
            opened++;
        }
        // Counts only the items that opened a frame, so adding or removing a listened item changes
        // this number.
        assertEquals(75, opened);

        JMenuItem first = items.get(0);
        int before = desktop.getAllFrames().length;
        click(first);
        click(first);
        // Two clicks on the same item add two frames, so each click opens a new window rather than
        // bringing back the open one.
        assertEquals(before + 2, desktop.getAllFrames().length);
    }

    @Test
    void importAndExportDataSayTheyAreUpcoming() throws Exception {
        Setup setup = (Setup) bar.__Setup;
        click(setup.importData);
        assertEquals("Upcoming feature!", message());
        click(setup.exportData);
        assertEquals("Upcoming feature!", message());
    }

    @Test
    void syncCodesSwitchTheIconAndOtherCodesLeaveIt() throws Exception {
        String[] icons = { "sync_pull_running.png", "sync_pull_error.png", "sync_pull.png",
            "sync_push_running.png", "sync_push_error.png", "sync_push.png" };
        // Codes 1 to 6 map to the icons in array order; for example, code 2 selects icons[1],
        // sync_pull_error.png.
        for (int code = 1; code <= 6; code++) {
            RxSync.get().status().onNext(code);
            // The icon is checked only after this empty edt call returns.
            edt(() -> null);
            assertTrue(((ImageIcon) bar.pushIcon.getIcon()).getDescription().endsWith(icons[code - 1]));
        }
        RxSync.get().status().onNext(2);
        // Code 9 is outside 1 to 6, so the icon set by code 2 must stay.
        RxSync.get().status().onNext(9);
        edt(() -> null);
        assertTrue(((ImageIcon) bar.pushIcon.getIcon()).getDescription().endsWith("sync_pull_error.png"));
    }

    @Test
    void ctrlKThenEnterClicksTheChosenItem() throws Exception {
        JComponent root = main.getRootPane();
        // Runs the action bound to Ctrl+K in the focused-window map directly, instead of sending a
        // key event.
        Object ctrlK = root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));
        edt(() -> {
            root.getActionMap().get(ctrlK).actionPerformed(new ActionEvent(root, 0, null));
            return null;
        });

        // This is the kbMenu MainWin, written in full because start.MainWin is imported under the
        // same name.
        JInternalFrame kb = frame(desktop, com.dordatix.soft.kbMenu.ui.MainWin.class);
        @SuppressWarnings("unchecked")
        JList<String> list = find(kb, JList.class).get(0);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            entries.add(list.getModel().getElementAt(i));
        }
        assertTrue(entries.contains("Inventory > Inventory Statement > Statement of Items"));
        // Entries read as menu paths joined by " > "; Godown/Location must be absent while
        // preference 1004 is NO.
        assertFalse(entries.contains("Inventory > Godown/Location"), "hidden while preference 1004 is NO");

        Object enter = list.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        edt(() -> {
            // If the entry were missing, indexOf would give -1, which clears the selection instead
            // of choosing an item.
            list.setSelectedIndex(entries.indexOf("Ledgers > Trial Balance"));
            list.getActionMap().get(enter).actionPerformed(new ActionEvent(list, 0, null));
            return null;
        });
        // Choosing an entry disposes of the list window and opens that item's frame as the
        // selected one.
        assertFalse(kb.isDisplayable());
        assertTrue(desktop.getSelectedFrame() instanceof Trial_Balance);
    }
}
