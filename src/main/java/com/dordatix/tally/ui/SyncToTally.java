/*
 * Each button goes through push(). push() sets the status label on the event thread, runs the work
 * on a new thread, and posts the finished text back with invokeLater. A second click while a push
 * runs starts another thread, and the label shows whichever text was set last.
 */
package com.dordatix.tally.ui;

import com.dordatix.tally.push.ToTally_Items;
import com.dordatix.tally.push.ToTally_Ledgers;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Pushes the ledgers or the stock items to Tally, each off the event thread; the label says which
 * push runs and when it has finished.
 */
public class SyncToTally extends JInternalFrame {

    JButton pushLedgers, pushItems;
    JLabel status;

    public SyncToTally() {
        super("Tally Synchronization", true, true);
        init();
        actions();
    }

    private void init() {
        pushLedgers = new JButton("Push Ledgers");
        pushItems = new JButton("Push Items");
        // A single space gives the label a line's height from the start, so the layout does not
        // jump when status text appears.
        status = new JLabel(" ", JLabel.CENTER);

        JPanel buttons = new JPanel();
        buttons.add(pushLedgers);
        buttons.add(pushItems);
        add(buttons, BorderLayout.CENTER);
        add(status, BorderLayout.SOUTH);
        setSize(420, 140);
    }

    private void actions() {
        pushLedgers.addActionListener(e -> push("ledgers", () -> new ToTally_Ledgers().pushLedgers()));
        pushItems.addActionListener(e -> push("items", () -> new ToTally_Items().pushItems()));
    }

    private void push(String what, Runnable push) {
        status.setText("Pushing " + what + " to Tally...");
        new Thread(() -> {
            // If the push throws, the thread ends here and the label keeps its Pushing text.
            push.run();
            // Swing components belong to the event thread, so the label is updated through
            // invokeLater and not from the worker thread.
            SwingUtilities.invokeLater(() -> status.setText("Push of " + what + " finished"));
        }).start();
    }
}
