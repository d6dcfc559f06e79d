/*
 * Tests the Tally push window, the developer SQL console, the push-reply reader and the ledger XML
 * builder. Before each test, the setup calls newHome and useYear("fy2026"), builds the Setup menu
 * on a desktop and starts a TallyServer on port 9000. It also redirects System.out into a buffer,
 * so the checks can read the lines each push prints. printed() drains that buffer, which lets each
 * push be checked on its own output. The reader and envelope tests need neither the GUI nor the
 * server.
 */
package com.dordatix.soft.menubar;

import static com.dordatix.soft.TestGui.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dordatix.tally.gen.LedgerMaster;
import com.dordatix.tally.ui.SyncToTally;
import com.dordatix.tally.utils.PushResponseReader;

import dev.lconsole.ui.DbConsole;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import px.accounts.v3.models.Ledgers;
import standin.TallyServer;

class TallySyncTest {

    /**
     * Setup is built on this desktop, and open() looks for each new internal frame here.
     */
    JDesktopPane desktop = new JDesktopPane();
    Setup setup;
    /**
     * Listens on port 9000 during each test; the items test swaps it for an unstarted one to make
     * that port silent.
     */
    TallyServer tally = new TallyServer();
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Keeps the real stream so stop() can put it back; otherwise later tests would print into this
     * test's buffer.
     */
    PrintStream out = System.out;

    @BeforeEach
    void start() throws Exception {
        newHome();
        useYear("fy2026");
        setup = edt(() -> new Setup(desktop));
        tally.start(9000);
        // Autoflush makes each println reach the buffer at once, before printed() reads it.
        System.setOut(new PrintStream(printed, true));
    }

    @AfterEach
    void stop() {
        System.setOut(out);
        tally.stop();
    }

    /**
     * Returns everything printed since the previous call and then empties the buffer, so a second
     * push is judged only on what it printed.
     */
    private String printed() {
        String text = printed.toString(StandardCharsets.UTF_8);
        printed.reset();
        return text;
    }

    private <T extends javax.swing.JInternalFrame> T open(JMenuItem item, Class<T> type) throws Exception {
        click(item);
        return frame(desktop, type);
    }

    /**
     * Clicks the button labelled "Push " + what and then waits on the first label of the window.
     * For what = "Items" the click goes to "Push Items" and the wait ends when the label reads
     * "Push of items finished". Waiting on the label, not just the click, means the printed output
     * is complete before it is read.
     */
    private void push(SyncToTally sync, String what) throws Exception {
        click(button(sync, "Push " + what));
        JLabel status = find(sync.getContentPane(), JLabel.class).get(0);
        waitFor(() -> status.getText().equals("Push of " + what.toLowerCase() + " finished"));
    }

    @Test
    void consoleRunsStatementsAndQueriesAndShowsErrors() throws Exception {
        DbConsole console = open(setup.DeveloperConsole, DbConsole.class);
        JTextArea sql = find(console, JTextArea.class).get(0);
        JLabel message = find(console.getContentPane(), JLabel.class).get(0);
        JTable table = find(console, JTable.class).get(0);

        sql.setText("INSERT INTO ledgers (ledger_name, child_group_id) VALUES ('Ravi Traders', 2)");
        click(button(console, "Run"));
        assertEquals("1 row(s) updated", message.getText());

        sql.setText("SELECT ledger_name, child_group_id FROM ledgers");
        click(button(console, "Run"));
        // The count is 1 only if the ledgers table held no rows before the insert above.
        assertEquals("1 row(s)", message.getText());
        assertEquals("Ravi Traders", table.getValueAt(0, 0));

        // The keyword is misspelled on purpose to reach the error path; the assertion message
        // carries the actual text if it fails.
        sql.setText("SELEC nothing");
        click(button(console, "Run"));
        assertTrue(message.getText().startsWith("Syntax error"), message.getText());
    }

    @Test
    void pushingLedgersCreatesThenAltersThem() throws Exception {
        sql("INSERT INTO ledgers (ledger_name, child_group_id, gstin, pin_code) VALUES (?, ?, ?, ?)",
                "Ravi Traders", 2, "27ABCDE1234F1Z5", "400001");
        SyncToTally sync = open(setup.TallySync, SyncToTally.class);

        // A single push both creates and alters the same ledger.
        push(sync, "Ledgers");
        String first = printed();
        assertTrue(first.contains("LEDGER Ravi Traders created"), first);
        assertTrue(first.contains("LEDGER Ravi Traders altered"), first);

        // The second push finds the ledger already present but still alters it, so repeated pushes
        // keep updating the ledger in Tally.
        push(sync, "Ledgers");
        String second = printed();
        assertTrue(second.contains("LEDGER Ravi Traders already exists"), second);
        assertTrue(second.contains("LEDGER Ravi Traders altered"), second);
    }

    @Test
    void pushingItemsInsertsThenUpdatesAndReportsAMissingTally() throws Exception {
        sql("INSERT INTO inventory (item_id, item_name, supply_type, batch_no) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                101, "Basmati Rice", "Goods", "B-01", 102, "Toor Dal", "Goods", "B-07");
        SyncToTally sync = open(setup.TallySync, SyncToTally.class);

        push(sync, "Items");
        String first = printed();
        assertTrue(first.contains("Item Name: Basmati Rice Inserted"), first);
        assertTrue(first.contains("Item Name: Toor Dal Inserted"), first);
        // Matches the element exactly as printed, character reference included.
        assertTrue(first.contains("<GSTAPPLICABLE>&#4; Applicable</GSTAPPLICABLE>"), first);
        push(sync, "Items");
        String second = printed();
        assertTrue(second.contains("Item Name: Basmati Rice Updated"), second);
        assertTrue(second.contains("Item Name: Toor Dal Updated"), second);

        // A new server that is never started leaves nothing on port 9000, so this push has to
        // print an Error line.
        tally.stop();
        tally = new TallyServer();
        push(sync, "Items");
        assertTrue(printed().contains("Item Name: Basmati Rice Error"));
        // Started again so the after-each stop() finds a running server, as in the other tests.
        tally.start(9000);
    }

    @Test
    void responseReaderTellsSuccessFromErrorsAndMissingReplies() {
        PushResponseReader created = new PushResponseReader(
                "<RESPONSE><CREATED>1</CREATED><ALTERED>0</ALTERED><ERRORS>0</ERRORS></RESPONSE>");
        // One created record with zero errors counts as success, and the error message is then the
        // empty string.
        assertTrue(created.success());
        assertEquals("", created.getErrorMsg());

        PushResponseReader error = new PushResponseReader("<RESPONSE><CREATED>0</CREATED><ALTERED>0</ALTERED>"
                + "<ERRORS>1</ERRORS><LINEERROR>LEDGER Cash already exists</LINEERROR></RESPONSE>");
        assertFalse(error.success());
        assertEquals("LEDGER Cash already exists", error.getErrorMsg());

        // All-zero counts fail even though no error is reported, so a reply that changed nothing
        // is not a success.
        assertFalse(new PushResponseReader(
                "<RESPONSE><CREATED>0</CREATED><ALTERED>0</ALTERED><ERRORS>0</ERRORS></RESPONSE>").success());

        // A null reply fails with its own message rather than throwing.
        PushResponseReader none = new PushResponseReader(null);
        assertFalse(none.success());
        assertEquals("No reply from Tally", none.getErrorMsg());

        PushResponseReader garbled = new PushResponseReader("Server busy");
        assertFalse(garbled.success());
        assertTrue(garbled.getErrorMsg().startsWith("Unreadable reply from Tally"));
    }

    /**
     * Parses the envelope and requires TallyRequest to read Import and the first STATICVARIABLE to
     * read 7 for both envelopes below. It then returns the first Ledger element.
     */
    private static Element ledger(String xml) throws Exception {
        Element envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        assertEquals("Import", envelope.getElementsByTagName("TallyRequest").item(0).getTextContent());
        assertEquals("7", envelope.getElementsByTagName("STATICVARIABLE").item(0).getTextContent());
        return (Element) envelope.getElementsByTagName("Ledger").item(0);
    }

    /**
     * If the tag is absent, item(0) is null and the test fails with a NullPointerException rather
     * than an assertion.
     */
    private static String text(Element ledger, String tag) {
        return ledger.getElementsByTagName(tag).item(0).getTextContent();
    }

    @Test
    void ledgerEnvelopesCarryActionNameGroupPinCodeAndGstin() throws Exception {
        Ledgers ravi = new Ledgers(7, "Ravi Traders", 4, "ABCDE1234F", "27ABCDE1234F1Z5", "400001", "Maharashtra");

        Element create = ledger(new LedgerMaster().getCreateXml(ravi));
        assertEquals("Create", create.getAttribute("Action"));
        // On create, the name is carried only as a child element; on alter, it is also an
        // attribute.
        assertFalse(create.hasAttribute("Name"));
        assertEquals("Ravi Traders", text(create, "Name"));
        assertEquals("Current Liabilities", text(create, "Parent"));
        assertEquals("400001", text(create, "PinCode"));
        assertEquals("27ABCDE1234F1Z5", text(create, "PartyGstin"));
        // An opening balance of 0 is sent even though no Ledgers argument supplies one.
        assertEquals("0", text(create, "OpeningBalance"));

        // Changing the third constructor argument from 4 to 0 changes Parent from Current
        // Liabilities to Sundry Debtors.
        Element alter = ledger(new LedgerMaster().getUpdateXml(
                new Ledgers(7, "Ravi Traders", 0, "ABCDE1234F", "27ABCDE1234F1Z5", "400001", "Maharashtra")));
        assertEquals("Alter", alter.getAttribute("Action"));
        assertEquals("Ravi Traders", alter.getAttribute("Name"));
        assertEquals("Sundry Debtors", text(alter, "Parent"));
    }
}
