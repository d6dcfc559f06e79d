/*
 * Drives SoftConfig start-up through four paths. They are a normal start with existing year
 * databases, the first-run chain from user to company to fiscal year to login, the login window,
 * and checkDatabase repairing preferences. Every test begins with newHome. start() shows a new
 * SoftConfig through edt, and type() fills the text fields of a window in the order find returns
 * them.
 */
package com.dordatix.soft.start;

import static com.dordatix.soft.TestGui.*;
import static org.junit.jupiter.api.Assertions.*;

import app.starter.ui.Company__Register;
import app.starter.ui.NoUserFound;

import com.dordatix.desktop.conf.Application;
import com.dordatix.desktop.conf.Database;
import com.dordatix.soft.fyear.FY_New;

import java.io.File;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import px.dordatix.db.db.xtra.prefs.Preference;

class SoftConfigTest {

    @BeforeEach
    void home() throws Exception {
        newHome();
    }

    private void start() throws Exception {
        edt(() -> {
            new SoftConfig().setVisible(true);
            return null;
        });
    }

    /**
     * The i-th text goes into the i-th field found; JPasswordField extends JTextField, so a
     * password field takes its turn. Passing more texts than there are fields throws
     * IndexOutOfBoundsException.
     */
    private void type(java.awt.Container window, String... texts) throws Exception {
        edt(() -> {
            List<JTextField> fields = find(window, JTextField.class);
            for (int i = 0; i < texts.length; i++) {
                fields.get(i).setText(texts[i]);
            }
            return null;
        });
    }

    @Test
    void normalStartChecksTheNewestYearAndOpensTheMainWindow() throws Exception {
        // Here NO leads straight to MainWin, while the login test saves YES and gets SoftLogin.
        saveUser("NO");
        for (String year : new String[] { "fy2025", "fy2026" }) {
            Application.DATABASE = year;
            Database.connect().close();
        }
        // DATABASE is cleared so start-up picks the year itself; the assertion below expects
        // fy2026, the newer of the two.
        Application.DATABASE = null;

        start();

        MainWin main = window(MainWin.class);
        assertEquals("DordaTixERP | 24.03.29 | An Inventory and Accounting Software", main.getTitle());
        assertEquals("fy2026", Application.DATABASE);
        assertEquals("GST", value(1008));
        assertEquals("YES", Preference.getValue(1002));
    }

    @Test
    void firstRunLeadsThroughUserCompanyAndYearToTheLogin() throws Exception {
        start();

        NoUserFound user = window(NoUserFound.class);
        click(button(user, "Save"));
        // An empty Save is refused with a message, and the window stays for the retry.
        assertEquals("Enter user name and password", message());
        type(user, "admin", "secret");
        click(button(user, "Save"));

        Company__Register company = window(Company__Register.class);
        type(company, "Acme Stores");
        click(button(company, "Save"));

        FY_New year = window(FY_New.class);
        type(year, "26");
        click(button(year, "Create"));
        // A two-digit year is refused; only the four-digit 2026 creates fy2026.mv.db.
        assertEquals("Enter the fiscal year's start as a four-digit year", message());
        type(year, "2026");
        click(button(year, "Create"));

        window(SoftLogin.class);
        assertEquals("Acme Stores", Application.settings().getProperty("company"));
        assertEquals("YES", Application.settings().getProperty("login"));
        assertTrue(new File(Application.home(), "fy2026.mv.db").exists());
        assertEquals("GST", value(1008));
    }

    @Test
    void loginRefusesEmptyAndWrongAndOpensTheMainWindowForTheSavedUser() throws Exception {
        saveUser("YES");
        useYear("fy2026");
        start();
        SoftLogin login = window(SoftLogin.class);

        click(button(login, "Login"));
        assertEquals("Enter user name and password", message());

        type(login, "admin", "wrong");
        click(button(login, "Login"));
        assertEquals("Invalid user name or password", message());
        assertTrue(login.isShowing());

        // Cleared first so the check below proves that the successful login set it.
        Application.USERNAME = null;
        type(login, "admin", "secret");
        click(button(login, "Login"));
        window(MainWin.class);
        assertEquals("admin", Application.USERNAME);
        assertFalse(login.isDisplayable());
    }

    @Test
    void checkDatabaseKeepsSavedValuesAndAddsWhatIsMissing() throws Exception {
        useYear("fy2026");
        // Preference 1002 is changed and 1003 removed, so the check below shows that checkDatabase
        // keeps the changed value and puts back the missing row with NO.
        sql("UPDATE preferences SET value = ? WHERE id = ?", "NO", 1002);
        sql("DELETE FROM preferences WHERE id = ?", 1003);

        edt(() -> {
            new SoftConfig().checkDatabase();
            return null;
        });

        assertEquals("NO", value(1002));
        assertEquals("NO", value(1003));
    }
}
