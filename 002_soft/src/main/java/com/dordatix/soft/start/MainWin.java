/*
 * Main application window that fills in the hooks of MainWindow: it sets the title, installs
 * TopMenu as the menu bar, sets the logo image, opens the kbMenu window inside the desktop pane
 * and, once the application has started, launches CRM__LoginHistory and a background data pull.
 */
package com.dordatix.soft.start;

import app.http.crm.req.CRM__LoginHistory;
import app.starter.ui.MainWindow;

import com.bfill.db.pull.PullData;
import com.dordatix.soft.menubar.TopMenu;

import javax.swing.ImageIcon;

import uiAction.win.WindowOpener;

public class MainWin extends MainWindow {

    @Override
    public void addActions() {

    }

    @Override
    public void setWindowTitle() {
        setTitle("BellyFill | 24.02.02 | An Inventory and Accounting Software");

    }

    @Override
    public void setMenuItems() {
        TopMenu menu = new TopMenu(getDesktopPane());
        setJMenuBar(menu);
    }

    public void setSoftLogo() {
        getL_SoftLogo().setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/pubapp.png")));
    }

    @Override
    public void dbUpgrade() {

    }
    
    @Override
    public void openKbMenu() {
        new WindowOpener(getDesktopPane()).Open(new com.dordatix.soft.kbMenu.ui.MainWin());
    }

    @Override
    public void appStarted() {
        new CRM__LoginHistory().start();
        // PullData.start runs on its own thread, so appStarted returns without waiting for the
        // pull to finish.
        new Thread(()-> PullData.start()).start();

    }
}
