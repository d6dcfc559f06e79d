/*
 * Fills in the hooks of the base main window: the window title, a menu bar tied to the window's
 * desktop pane, the frame icon and logo loaded from classpath images, opening a keyboard-menu
 * window, and starting a login history once the app has started.
 */
package com.dordatix.soft.start;

import app.http.crm.req.LoginHistory;
import app.starter.ui.MainWindow;

import com.dordatix.soft.menubar.TopMenu;

import javax.swing.ImageIcon;

import uiAction.win.WindowOpener;

public class MainWin extends MainWindow{

    @Override
    public void addActions() {
        
    }

    @Override
    public void setWindowTitle() {
        setTitle("MEDx | 23.04.28 | Software for Pharma Industries");  
    }

    @Override
    public void setMenuItems() {
        // The menu gets this window's desktop pane so that windows opened from its items appear
        // inside it.
        TopMenu menu = new TopMenu(getDesktopPane());
        setJMenuBar(menu);
    }

    @Override
    public void setSoftLogo() {
        // getResource returns null for a missing image, and the ImageIcon URL constructor then
        // throws, so both image paths must exist on the classpath.
        setIconImage(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/icon.png")).getImage());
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
        new LoginHistory().start();
    }
}
