/*
 * Lists the items of a desktop's menu bar in a JList and clicks the one the user picks. The list
 * is filled once, when the frame opens, by walking the menu bar of the desktop's root pane. So the
 * frame must already sit in a desktop pane with a menu bar by then. addItems fills names and items
 * together, and open() relies on row i of the list matching items.get(i).
 */
package com.dordatix.soft.kbMenu.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Keyboard menu: once opened in a desktop, it lists the visible, enabled items of that window's
 * menu bar. Up and Down move, Enter or a double click clicks the chosen item, Escape closes.
 */
public class MainWin extends JInternalFrame {

    /**
     * names and items are parallel lists. Both are only appended to, in the same step, so their
     * indexes always match.
     */
    DefaultListModel<String> names = new DefaultListModel<>();
    ArrayList<JMenuItem> items = new ArrayList<>();
    JList<String> list = new JList<>(names);

    public MainWin() {
        super("Keyboard Menu", true, true);
        init();
        actions();
    }

    private void init() {
        add(new JScrollPane(list));
        setSize(420, 360);
    }

    private void actions() {
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                // Components on the bar that are not JMenu are skipped. Each top-level menu starts
                // with an empty path, so its labels begin with its own text.
                for (Component menu : getDesktopPane().getRootPane().getJMenuBar().getComponents()) {
                    if (menu instanceof JMenu) {
                        addItems((JMenu) menu, "");
                    }
                }
                list.setSelectedIndex(0);
            }
        });
        // These go into the list's focused input map, so Enter and Escape act only while the list
        // has focus.
        list.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "open");
        list.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
        list.getActionMap().put("open", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                open();
            }
        });
        list.getActionMap().put("close", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click only selects a row; a double click acts like Enter.
                if (e.getClickCount() == 2) {
                    open();
                }
            }
        });
    }

    /**
     * Lists the leaf items as "Menu > Submenu > Item"; hidden or disabled menus are left out whole.
     */
    private void addItems(JMenu menu, String path) {
        // A hidden or disabled menu drops its whole subtree, even children that are themselves
        // visible and enabled.
        if (!menu.isVisible() || !menu.isEnabled()) {
            return;
        }
        // The path grows by one level per call: a menu File holding Export gives "File > Export >
        // ", and a leaf CSV under it is listed as "File > Export > CSV".
        String menuPath = path + menu.getText() + " > ";
        for (Component item : menu.getMenuComponents()) {
            // JMenu is a subclass of JMenuItem, so this test must come first; otherwise submenus
            // would be listed as leaves. Separators match neither branch and are skipped.
            if (item instanceof JMenu) {
                addItems((JMenu) item, menuPath);
            } else if (item instanceof JMenuItem && item.isVisible() && item.isEnabled()) {
                names.addElement(menuPath + ((JMenuItem) item).getText());
                items.add((JMenuItem) item);
            }
        }
    }

    private void open() {
        int index = list.getSelectedIndex();
        // -1 means no row is selected, and then nothing happens.
        if (index >= 0) {
            // The keyboard menu is closed before the click, so the item's action runs with it
            // already gone.
            dispose();
            items.get(index).doClick();
        }
    }
}
