/*
 * Fills in the inherited main window's hooks: sets its title, a menu bar tied to its desktop pane
 * and its logo, and opens a keyboard menu inside that pane; action setup and database upgrade do
 * nothing here.
 */
package com.dordatix.soft.start;

import app.http.crm.req.CRM__LoginHistory;
import app.starter.ui.MainWindow;

import com.dordatix.soft.menubar.TopMenu;

import javax.swing.ImageIcon;

import uiAction.win.WindowOpener;

public class MainWin extends MainWindow {

    @Override
    public void addActions() {
    }

    @Override
    public void setWindowTitle() {
        this.setTitle("DordaTixERP | 24.03.29 | An Inventory and Accounting Software");
    }

    @Override
    public void setMenuItems() {
        this.setJMenuBar(new TopMenu(getDesktopPane()));
    }

    @Override
    public void setSoftLogo() {
        // The leading slash resolves the image from the classpath root.
        this.getL_SoftLogo().setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/pubapp.png")));
    }

    @Override
    public void dbUpgrade() {

    }

    @Override
    public void openKbMenu() {
        // Fully qualified because that class shares this class's simple name.
        new WindowOpener(getDesktopPane()).Open(new com.dordatix.soft.kbMenu.ui.MainWin());
    }

    @Override
    public void appStarted() {
        new CRM__LoginHistory().start();
    }

}
