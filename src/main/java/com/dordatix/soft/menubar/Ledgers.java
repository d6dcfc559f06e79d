/*
 * Builds the Ledgers menu for the menu bar. The constructor creates the accounting items, adds
 * some of them in display order, and then attaches listeners that open ledger, group, day book,
 * cash flow, outstanding and final account windows in the given desktop pane. No preference
 * controls visibility here, so every added item is always shown.
 */
package com.dordatix.soft.menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.accounts.v3ui.account.acref.ui.Creditors_Payable;
import px.accounts.v3ui.account.acref.ui.Debtors_Receivable;
import px.accounts.v3ui.account.ledger.ui.Ledger_New;
import px.accounts.v3ui.account.ledger.ui.Trial_Balance;
import px.accounts.v3ui.account.pnl.ui.PNL_Summary;
import px.dordatix.ui.acc.groups.LedgerGroup_List;
import px.dordatix.ui.acc.groups.LedgerGroup_Summary;
import px.dordatix.ui.acc.ledger.CashFlow_Monthly;
import px.dordatix.ui.acc.ledger.LedgerStatement0;
import px.dordatix.ui.acc.ledger.Ledger_DebtorNCreditor;
import px.dordatix.ui.acc.ledger.Ledger_ViewAll;
import px.dordatix.ui.pos.dbook.DayBook_Statistics;

import uiAction.win.WindowOpener;

public class Ledgers extends JMenu {

	/**
	 * Pane in which every window opened from this menu is placed; a new WindowOpener is built on
	 * it for each click.
	 */
	JDesktopPane desktopPane;

	/**
	 * Menu entries created in init(); only those passed to add() appear in the menu, and each
	 * stays null until init() runs.
	 */
	JMenuItem Ledger,LedgerList,Debtor_and_Creditors,LedgerGroups,
	VoucherTypes,CostCategories,CostCenters,CheckBook,LedgerStatements,DayBook,CashFlow,CashBank,
	IncomeExpense, GroupSummary,outStandingReceivable,outStandingPayable,SaleRegister,PurchaseRegister,JournalRegister,
	TrialBalance, ProfitNLoss, BalanceSheet;

	/**
	 * init() must run before actions(), because actions() registers listeners on the item objects
	 * that init() creates.
	 */
	public Ledgers(JDesktopPane desktopPane){

		this.desktopPane = desktopPane;

		init();
		actions();
	}

	private void init() {

		setText("Ledgers");
		Ledger = new JMenuItem("New Ledger");
		LedgerList= new JMenuItem("List of Ledgers");
		Debtor_and_Creditors = new JMenuItem("Debtors and Creditors");
		LedgerGroups = new JMenuItem("Ledger Groups");
		VoucherTypes = new JMenuItem("Voucher Types");
		CostCategories = new JMenuItem("Cost Categories");
		CostCenters = new JMenuItem("Cost Centers");
		CheckBook = new JMenuItem("Cheque Book");
		LedgerStatements = new JMenuItem("Ledger Statements");
		DayBook = new JMenuItem("Day Book");
		CashBank = new JMenuItem("Cash and Bank Book");
		CashFlow = new JMenuItem("Cash Flow");
		IncomeExpense = new JMenuItem("Income and Expense A/c");
		GroupSummary = new JMenuItem("Group Summary");
		outStandingReceivable = new JMenuItem("Outstanding | Receivable");
		outStandingPayable = new JMenuItem("Outstanding | Payable");
		SaleRegister = new JMenuItem("Sale Register");
		PurchaseRegister = new JMenuItem("Purchase Register");
		JournalRegister = new JMenuItem("Journal Register");

		TrialBalance = new JMenuItem("Trial Balance");
		ProfitNLoss= new JMenuItem("Profit and Loss Account | Trading");
		BalanceSheet = new JMenuItem("Balance Sheet");

		// Ctrl+L triggers New Ledger through the listener added in actions().
		Ledger.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));

		// These add() calls set the display order; the separator splits master and statement
		// entries from the outstanding and final account reports.
		add(Ledger);
		add(LedgerList);
		add(Debtor_and_Creditors);
		add(LedgerGroups);
                add(LedgerStatements);
		add(DayBook);
		add(CashFlow);
		add(GroupSummary);
		add(new JSeparator());
		add(outStandingReceivable);
		add(outStandingPayable);
		add(TrialBalance);
		add(ProfitNLoss);
		add(BalanceSheet);
	}
        

	/**
	 * Each listener builds a new WindowOpener on the stored pane and a new window object on every
	 * click, so neither is shared between clicks.
	 */
	private void actions() {

		Ledger.addActionListener(e ->{
			new WindowOpener(desktopPane).OpenDown(new Ledger_New());
		});

		LedgerList.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Ledger_ViewAll()));
		LedgerGroups.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new LedgerGroup_List()));

                Debtor_and_Creditors.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Ledger_DebtorNCreditor()));
                GroupSummary.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new LedgerGroup_Summary()));
		
                LedgerStatements.addActionListener(e ->
                new WindowOpener(desktopPane).OpenDown(new LedgerStatement0()));

		DayBook.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new DayBook_Statistics()));
		CashFlow.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new CashFlow_Monthly()));

                // Receivable and payable open separate windows, one for debtors and one for
                // creditors.
                outStandingReceivable.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Debtors_Receivable()));
		outStandingPayable.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Creditors_Payable()));

                ProfitNLoss.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new PNL_Summary()));
		TrialBalance.addActionListener(e -> new WindowOpener(desktopPane).OpenDown(new Trial_Balance()));
		BalanceSheet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});
	}
}
