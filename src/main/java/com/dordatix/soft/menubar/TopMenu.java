/*
 * Builds the application's menu bar: a red strip on the left, the feature menus, and on the right
 * a panel with a sync status icon and the user name. The constructor builds and adds everything in
 * init, then setAction subscribes a NotifySync observer to the sync status stream. Each emitted
 * status goes through onNext to changeSyncIcon, which swaps pushIcon's image on the Swing event
 * thread and repaints the bar.
 */
package com.dordatix.soft.menubar;

import com.bfill.db.rx.RxSync;
import com.dordatix.desktop.conf.Application;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class TopMenu extends JMenuBar {
	JDesktopPane desktopPane;
	/**
	 * One Insets instance is used as the margin of the bar and of each menu: 10 pixels top and
	 * bottom, 20 left and right.
	 */
	Insets insets = new Insets(10, 20, 10, 20);

	public TopMenu(JDesktopPane desktopPane) {
		this.desktopPane = desktopPane;
		init();
		setAction();
	}

	JMenu __Restaurants, __Inventory, __Purchase, __Sale, __Return, __Order, __Estimate, __GST, __Ledgers, __Accounts, __Setup;
	JLabel pushIcon;
	JLabel username;

	private void init() {
		this.setMargin(insets);
		// Each menu gets the same desktop pane, so every window these menus open lands in that one
		// pane.
		__Restaurants = new Restaurants(desktopPane);
		__Inventory = new Inventory(desktopPane);
		__Setup = new Setup(desktopPane);
		__Sale = new Sale(desktopPane);
		__GST = new GST(desktopPane);
		__Ledgers = new Ledgers(desktopPane);

		__Restaurants.setMargin(insets);
		__Inventory.setMargin(insets);
		__Sale.setMargin(insets);
		__GST.setMargin(insets);
		__Setup.setMargin(insets);
		__Ledgers.setMargin(insets);

		__Restaurants.setMnemonic('T');
		__Inventory.setMnemonic('I');
		__Setup.setMnemonic('U');

		// The bar lays out components left to right in add order, so the red strip comes first and
		// the status panel comes last.
		add(getLeftMenuPanel());
		add(__Restaurants);

		add(__Inventory);
		add(__Sale);
		add(__GST);
		add(__Ledgers);
		add(__Setup);

		add(getMenuPanel());

	}

	private void setAction() {
		// pushIcon is created during init, which runs before this subscription, so the first
		// status never meets a null label.
		RxSync.get().status().subscribe(new NotifySync());
	}

	private JPanel getMenuPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setOpaque(false);

		pushIcon = new JLabel("");
		// The user name is read once, when this panel is built, and later changes to
		// Application.USERNAME do not update the label.
		username = new JLabel(Application.USERNAME);

		username.setFont(new Font("Tahoma", Font.PLAIN, 14));
		username.setHorizontalAlignment(JLabel.RIGHT);
		username.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/user24.png")));
		pushIcon.setFont(new Font("Tahoma", Font.PLAIN, 14));
		pushIcon.setHorizontalAlignment(JLabel.RIGHT);
		pushIcon.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_push.png")));

		// The icon cell has weight 1.0 and the name cell 0.0, so all extra width goes to the
		// icon's cell and the name keeps its preferred width at the right end.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 5, 0, 15), 5, 5);
		GridBagConstraints gbc2 = new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 5, 0, 15), 5, 5);

		panel.add(pushIcon, gbc);
		panel.add(username, gbc2);
		return panel;
	}

	private JPanel getLeftMenuPanel() {
		JPanel panel = new JPanel();
		// The bar has not been laid out during construction, so getHeight() returns 0; the maximum
		// height is left open so the panel takes the full height of the bar.
		panel.setSize(new Dimension(50, this.getHeight()));
		panel.setPreferredSize(new Dimension(50, this.getHeight()));
		panel.setMinimumSize(new Dimension(50, this.getHeight()));
		panel.setMaximumSize(new Dimension(50, Integer.MAX_VALUE));
		panel.setOpaque(true);
		panel.setBackground(Color.red);
		return panel;
	}

	/**
	 * Only onNext does any work. Subscription, error and completion are ignored, so after an error
	 * the icon keeps its last image.
	 */
	class NotifySync implements Observer<Integer> {

		@Override
		public void onSubscribe(Disposable d) {
		}

		@Override
		public void onNext(Integer status) {
			// changeSyncIcon only queues the icon change. This repaint can run before it, and
			// the repaint inside the queued task covers that case.
			changeSyncIcon(status, pushIcon);
			repaint();
		}

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onComplete() {
		}

	}

	/**
	 * The icon swap goes through invokeLater so the label changes on the Swing event thread,
	 * whatever thread emitted the status. Values 1 to 3 pick the pull icons (running, error,
	 * plain) and 4 to 6 the push icons in the same order; for example, 5 shows
	 * sync_push_error.png. Any other value leaves the icon unchanged but still repaints.
	 */
	private void changeSyncIcon(int status, JLabel pushLabel) {

		SwingUtilities.invokeLater(() -> {
			switch (status) {
			case 1:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_pull_running.png")));
				break;
			case 2:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_pull_error.png")));
				break;
			case 3:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_pull.png")));
				break;
			case 4:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_push_running.png")));
				break;
			case 5:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_push_error.png")));
				break;
			case 6:
				pushLabel.setIcon(new ImageIcon(getClass().getResource("/com/dordatix/soft/assets/sync_push.png")));
				break;
			default:
				break;
			}

			repaint();
		});

	}

}
