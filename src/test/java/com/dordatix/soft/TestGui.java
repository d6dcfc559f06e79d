/*
 * Shared helpers that GUI tests call in order: a fresh home, then a current year, then database
 * rows. Everything that touches Swing goes through edt, so it runs on the event thread. Window,
 * frame and dialog lookups poll through waitFor because they appear asynchronously after a click.
 */
package com.dordatix.soft;

import static org.junit.jupiter.api.Assertions.fail;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.conf.Database;
import com.dordatix.soft.appconfig.dbcheck.CheckDatabase;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * What the GUI tests share: a new home folder each, the database, the event thread, finding
 * components and reading message dialogs.
 */
public class TestGui {

    /** A new empty home folder with no current database; the windows of an earlier test are closed. */
    public static void newHome() throws Exception {
        // Disposes every window AWT still knows of, so lookups by type find only the current
        // test's windows.
        edt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
        System.setProperty("dordatix.home", Files.createTempDirectory("dordatix").toString());
        Application.DATABASE = null;
    }

    public static void saveUser(String login) {
        // The arguments read as key/value pairs. user and password are the keys SoftLogin compares
        // against.
        Application.saveSettings("user", "admin", "password", "secret", "company", "Acme Stores", "login", login);
    }

    /** Makes fy<year> current and brings it to the schema. */
    public static void useYear(String database) {
        Application.DATABASE = database;
        // false prints a schema failure to standard output instead of opening a dialog that would
        // block the test.
        new CheckDatabase().checkDatabase(false);
    }

    public static void sql(String sql, Object... values) throws Exception {
        try (Connection con = Database.connect(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1.
                ps.setObject(i + 1, values[i]);
            }
            ps.execute();
        }
    }

    public static String value(int preference) throws Exception {
        try (Connection con = Database.connect();
                PreparedStatement ps = con.prepareStatement("SELECT value FROM preferences WHERE id = ?")) {
            ps.setInt(1, preference);
            ResultSet rs = ps.executeQuery();
            // Returns null when no row has that id; only the first row is read.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static <T> T edt(Callable<T> task) throws Exception {
        // One-element arrays carry the result and the exception out of the lambda, which can only
        // capture effectively final locals.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        // invokeAndWait blocks until the task has run, and it throws if called from the event
        // thread itself.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception ex) {
                error[0] = ex;
            }
        });
        if (error[0] != null) {
            // The task's own exception is rethrown on the test thread, unwrapped.
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /** Clicks on the event thread without waiting for a message dialog that the click may show. */
    public static void click(AbstractButton button) throws Exception {
        // invokeLater returns at once, so a modal dialog opened by the click cannot block the
        // test. The empty task queued behind it runs once the click is done or a modal dialog has
        // started its own event loop.
        SwingUtilities.invokeLater(button::doClick);
        edt(() -> null);
    }

    public static <T> T waitFor(Supplier<T> found) throws Exception {
        // 300 tries 50 ms apart give the 15-second limit. A null or Boolean.FALSE result means not
        // yet, so a supplier may return either a found object or a condition.
        for (int i = 0; i < 300; i++) {
            T value = edt(found::get);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        fail("waited 15 s in vain");
        // Never reached, because fail throws; it only satisfies the compiler.
        return null;
    }

    public static <T extends Window> T window(Class<T> type) throws Exception {
        return waitFor(() -> {
            for (Window window : Window.getWindows()) {
                // isShowing skips windows that getWindows still lists after they were hidden or
                // disposed.
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    /** The message of the message dialog that is showing, which is then closed. */
    public static String message() throws Exception {
        JDialog dialog = window(JDialog.class);
        // String.valueOf turns a non-string message into text.
        String message = String.valueOf(find(dialog, JOptionPane.class).get(0).getMessage());
        edt(() -> {
            dialog.dispose();
            return null;
        });
        return message;
    }

    public static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Searches depth first, each parent before its descendants; the root itself is not
        // included.
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    public static AbstractButton button(Container root, String text) {
        for (AbstractButton button : find(root, AbstractButton.class)) {
            // Calling equals on text keeps a button with null text from throwing.
            if (text.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** A window of that type in the desktop. */
    public static <T extends JInternalFrame> T frame(javax.swing.JDesktopPane desktop, Class<T> type) throws Exception {
        return waitFor(() -> {
            // Only frames already added to the desktop are searched, and the first of the type
            // wins.
            for (JInternalFrame frame : desktop.getAllFrames()) {
                if (type.isInstance(frame)) {
                    return type.cast(frame);
                }
            }
            return null;
        });
    }
}
