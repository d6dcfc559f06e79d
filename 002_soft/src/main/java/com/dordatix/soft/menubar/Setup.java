/*
 * Builds the Setup menu of company, user, voucher, backup and maintenance entries, each of which
 * opens its window in the desktop pane passed to the constructor. init creates and places the
 * items, including a nested Backup Manager submenu. Actions then attaches the listeners, which is
 * why the constructor calls the two in that order.
 */
package com.dordatix.soft.menubar;

import com.bfui.pos.vchSetup.Vch_TypeSetup0;
import com.dordatix.desktop.backup.ui.BackupData;
import com.dordatix.desktop.backup.ui.DownloadUpdate;
import com.dordatix.desktop.backup.ui.RestoreData;
import com.dordatix.desktop.company.ui.App_Setup;
import com.dordatix.desktop.company.ui.Company_View;
import com.dordatix.desktop.user.ui.User_List;

import dev.lconsole.ui.DbConsole;

import java.awt.Font;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import uiAction.win.WindowOpener;

public class Setup extends JMenu {
	JDesktopPane desktopPane;

	public Setup(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		init();
		Actions();
	}

	JMenuItem CompanyView, ApplicationSetup, voucherSetup, UserManager;
	JMenu BackupManager;
	JMenuItem Backup, Restore, downloadUpdate, DeveloperConsole;

	private void init() {
		this.setText("Setup");
		// This font applies only to this menu's own title in the bar; the items are separate
		// components and keep their default font.
		Font f = new Font("Tahoma", Font.PLAIN, 12);
		this.setFont(f);

		CompanyView = new JMenuItem("View Company Detail");

		ApplicationSetup = new JMenuItem("Application Setup");
		voucherSetup = new JMenuItem("Voucher Satup");

		UserManager = new JMenuItem("User Manager");

		BackupManager = new JMenu("Backup Manager");
		Backup = new JMenuItem("Backup Data");
		Restore = new JMenuItem("Restore Data");
		downloadUpdate = new JMenuItem("Download Update");
		DeveloperConsole = new JMenuItem("Developer Console");

		add(CompanyView);
		add(ApplicationSetup);
		add(voucherSetup);
		add(UserManager);
		add(BackupManager);
		// Backup and Restore sit inside the submenu and are reached through Backup Manager, while
		// Download Update and Developer Console stay on the top level.
		BackupManager.add(Backup);
		BackupManager.add(Restore);
		add(downloadUpdate);
		add(DeveloperConsole);

	}

	private void Actions() {
		// Every listener builds a new WindowOpener and a new window on each click, so no window
		// instance is shared between clicks.
		CompanyView.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Company_View()));
		ApplicationSetup.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new App_Setup()));

		DeveloperConsole.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new DbConsole()));

		Backup.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new BackupData()));

		Restore.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new RestoreData()));

		downloadUpdate.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new DownloadUpdate()));

		UserManager.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new User_List()));

		voucherSetup.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Vch_TypeSetup0()));
	}
}
