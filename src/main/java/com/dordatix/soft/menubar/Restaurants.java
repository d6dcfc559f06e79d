/*
 * Builds the Restaurants menu of six entries: the dashboard, take-away billing, the KOT reports
 * and the table list. Each entry opens a new window in the shared desktop pane. init creates the
 * items, adds them and gives two of them shortcuts before Actions attaches the listeners, the
 * order the constructor keeps.
 */
package com.dordatix.soft.menubar;

import com.bfui.dboard.RMS_Dboard;
import com.bfui.kot.entr.ui.TakeAway;
import com.bfui.kot.ui.Kot_Datewise;
import com.bfui.kot.ui.Kot_ItemSummary;
import com.bfui.kot.ui.RMS_TableSummary;
import com.bfui.rtable.ui.RestroTable_List;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import uiAction.win.WindowOpener;

public class Restaurants extends JMenu {
	JDesktopPane desktopPane;

	public Restaurants(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		init();
		Actions();
	}

	// Menu Items
	JMenuItem dashboard, kots, takeAway, kotsTableSummary, kotItems, tables;

	private void init() {
		this.setText("Restaurants");

		dashboard = new JMenuItem("Restaurant Dashboard");
		takeAway = new JMenuItem("Take Away | Counter Bill");
		kots = new JMenuItem("KOT Datewise");
		kotsTableSummary = new JMenuItem("KOT Table Summary");
		kotItems = new JMenuItem("KOT Items");
		tables = new JMenuItem("List of Tables");

		add(dashboard);
		add(takeAway);
		add(kots);
		add(kotsTableSummary);
		add(kotItems);
		add(tables);

		// Accelerators can be set after the item is added; Ctrl+R fires the dashboard entry and
		// Ctrl+T the take-away entry.
		dashboard.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK));
		takeAway.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK));
	}

	private void Actions() {
		// The anonymous ActionListener classes and the lambda for kotsTableSummary behave the same
		// way. Each click builds a new WindowOpener and a new window and passes the window to
		// OpenDown.
		dashboard.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new RMS_Dboard());
			}
		});
		takeAway.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new TakeAway());
			}
		});
		kots.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Kot_Datewise());
			}
		});
		kotsTableSummary.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new RMS_TableSummary()));

		kotItems.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new Kot_ItemSummary());
			}
		});

		tables.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(desktopPane).OpenDown(new RestroTable_List());
			}
		});
	}

}
