/*
 * Builds the "Setup" drop-down menu and wires each item to a handler. init creates the items and
 * nests the import/export and backup entries under their own submenus, and Actions then attaches
 * listeners. Most listeners open a new window through WindowOpener.OpenDown into the desktop pane
 * passed to the constructor. Actions must run after init, because it reads the item fields that
 * init assigns.
 */
package com.dordatix.soft.menubar;

import com.dordatix.desktop.backup.ui.BackupData;
import com.dordatix.desktop.backup.ui.DownloadUpdate;
import com.dordatix.desktop.backup.ui.RestoreData;
import com.dordatix.desktop.company.ui.App_Setup;
import com.dordatix.desktop.company.ui.Change_Company;
import com.dordatix.desktop.company.ui.Tickets;
import com.dordatix.desktop.company.ui.View_Current_Company;
import com.dordatix.desktop.print.imports.FormatImport;
import com.dordatix.desktop.user.ui.User_List;
import com.dordatix.soft.fyear.FY_Change;
import com.dordatix.tally.ui.SyncToTally;

import dev.lconsole.ui.DbConsole;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import px.dordatix.ui.extr.prefs.Preference_Setup_Inv;

import uiAction.win.WindowOpener;

public class Setup extends JMenu {

    /**
     * One pane is shared by every listener, so all windows opened from this menu land on the same
     * desktop.
     */
    JDesktopPane desktopPane;
    JMenuItem CompanyView, CompanyChange, ApplicationSetup, AppPreference;
    JMenu importExport;
    JMenuItem importPrint;
    JMenuItem importData, exportData;
    JMenuItem FiscalYear, FYSplit;
    JMenuItem UserManager;
    JMenu BackupManager;
    JMenuItem Backup, Restore, Sync;
    JMenuItem TallySync;
    JMenuItem downloadUpdate;
    JMenuItem tickets;
    JMenuItem DeveloperConsole;

    public Setup(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init runs first, because Actions registers listeners on fields that are still null until
        // init assigns them.
        init(); 
        Actions();
    }

    /**
     * The order of the add calls below sets the order the user sees. Items added to importExport
     * or BackupManager show up in a submenu instead of the top level.
     */
    private void init() {
        setText("Setup");
        setFont(new Font("Tahoma", Font.PLAIN, 12));
        CompanyView = new JMenuItem("View Company Detail");
        CompanyChange = new JMenuItem("Change Company");
        ApplicationSetup = new JMenuItem("Application Setup");
        importExport = new JMenu("Import and Export Data");
        importPrint = new JMenuItem("Import Print Format");
        importData = new JMenuItem("Import Data");
        exportData = new JMenuItem("Export Data");
        UserManager = new JMenuItem("User Manager");

        AppPreference = new JMenuItem("Preferences");
        BackupManager = new JMenu("Backup Manager");
        Backup = new JMenuItem("Backup Data");
        Restore = new JMenuItem("Restore Data");
        Sync = new JMenuItem("Synchronize Server Data");
        tickets = new JMenuItem("Suggestion | Complaint | Ticket");
        downloadUpdate = new JMenuItem("Download Update");
        TallySync = new JMenuItem("Tally Synchronization");
        DeveloperConsole = new JMenuItem("Developer Console");
        FYSplit = new JMenuItem("Fiscal Year | Split or Merge");
        FiscalYear = new JMenuItem("Change Fiscal Year");
        this.add(CompanyView);
        this.add(CompanyChange);
        this.add(ApplicationSetup);
        this.add(AppPreference);
        // A submenu can be added before its own items, because Swing builds the popup contents
        // when it opens.
        this.add(importExport);
        importExport.add(importPrint);
        importExport.add(importData);
        importExport.add(exportData);
        this.add(FiscalYear);
        this.add(UserManager);
        this.add(TallySync);
        this.add(BackupManager);
        BackupManager.add(Backup);
        BackupManager.add(Restore);
        BackupManager.add(Sync);
        this.add(downloadUpdate);
        this.add(tickets);
        this.add(DeveloperConsole);
    }

    /**
     * Every listener makes a new WindowOpener and a new window object on each click, so a window's
     * state is not kept between openings from here.
     */
    private void Actions() {
        CompanyView.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new View_Current_Company()));

        CompanyChange.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Change_Company());
            }
        });

        ApplicationSetup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new App_Setup());
            }
        });
        
        UserManager.addActionListener(e->{       
            new WindowOpener(desktopPane).OpenDown(new User_List());            
        });

        AppPreference.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                new WindowOpener(desktopPane).OpenDown(new Preference_Setup_Inv());
            }
        });
        tickets.addActionListener(e-> new WindowOpener(desktopPane).OpenDown(new Tickets()));
        
        DeveloperConsole.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new DbConsole());
            }
        });
        
        downloadUpdate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new DownloadUpdate());
            }
        });
        
        FYSplit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });
        // The fiscal year window opens the same way as the other setup screens, through OpenDown
        // on the shared desktop pane.
        FiscalYear.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new FY_Change()));

        TallySync.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new SyncToTally());
            }
        });
        
        Backup.addActionListener(e-> new WindowOpener(desktopPane).OpenDown(new BackupData()));
        Restore.addActionListener(e-> new WindowOpener(desktopPane).OpenDown(new RestoreData()));
        importPrint.addActionListener(e-> new WindowOpener(desktopPane).OpenDown(new FormatImport()));
        // A null parent makes JOptionPane use its default frame, so the message is centred on the
        // screen, not on the main window.
        importData.addActionListener(e-> JOptionPane.showMessageDialog(null, "Upcoming feature!"));
        exportData.addActionListener(e-> JOptionPane.showMessageDialog(null, "Upcoming feature!"));
    }
}
