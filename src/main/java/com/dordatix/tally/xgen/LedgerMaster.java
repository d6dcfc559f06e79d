/*
 * Builds a detached DOM Body element that asks the server to create one ledger account. Its DESC
 * block holds the ledger id in STATICVARIABLE, and its DATA block wraps a Ledger element with
 * Name, Parent group and OpeningBalance inside TallyMessage. Every element is created from the
 * Document passed to the constructor. The caller must append the returned Body to that Document
 * itself.
 */
package com.dordatix.tally.xgen;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.dordatix.tally.utils.TallyTags;

import px.accounts.v3.models.Ledgers;

public class LedgerMaster {

    Document doc;
    Element bodyElement;

    /**
     * These fields are reassigned on every getLedgerBody call, so they only reference the most
     * recently built body.
     */
    Element desc, staticVar, data, tallyMessage;

    public LedgerMaster(Document doc) {
        this.doc = doc;
    }

    public Element getLedgerBody(Ledgers ledger) {
        bodyElement = doc.createElement(TallyTags.Elements.BODY);
        desc = doc.createElement(TallyTags.Elements.DESC);
        staticVar = doc.createElement(TallyTags.Elements.STATIC_VARIABLE);
        data = doc.createElement(TallyTags.Elements.DATA);
        tallyMessage = doc.createElement(TallyTags.Elements.TALLY_MSG);

        bodyElement.appendChild(desc);
        bodyElement.appendChild(data);

        desc.appendChild(staticVar);
        data.appendChild(tallyMessage);

        // The ledger id becomes element text; for example, id 42 gives
        // <STATICVARIABLE>42</STATICVARIABLE>.
        staticVar.setTextContent(String.valueOf(ledger.getId()));
        // ledger element

        Element elLedger = doc.createElement("Ledger");
        elLedger.setAttribute("Action", TallyTags.Actions.CREATE);

        Element lname = doc.createElement("Name");
        lname.setTextContent(ledger.getLedgerName());

        Element lgroup = doc.createElement("Parent");
        // The parent group's name is resolved from the numeric child group id.
        lgroup.setTextContent(getLedgerGroup(ledger.getChildGroupId()));

        Element op = doc.createElement("OpeningBalance");
        // The opening balance is always written as zero, whatever the ledger holds.
        op.setTextContent("0");

        elLedger.appendChild(lname);
        elLedger.appendChild(lgroup);
        elLedger.appendChild(op);

        tallyMessage.appendChild(elLedger);

        return bodyElement;
    }

    /**
     * Maps group ids 1 to 11 to fixed group names; any other id, including 0 or a negative one,
     * keeps the Sundry Debtors default.
     */
    private String getLedgerGroup(long gId) {
        // The cast keeps only the low 32 bits, so 4294967298 becomes 2 and maps to Current Assets.
        int groupId = (int) gId;
        String groupName = "Sundry Debtors";
        switch (groupId) {
            case 1:
                groupName = "Primary";
                break;
            case 2:
                groupName = "Current Assets";
                break;
            case 3:
                groupName = "Capital A/c";
                break;
            case 4:
                groupName = "Current Liabilities";
                break;
            case 5:
                groupName = "Indirect Expenses";
                break;
            case 6:
                groupName = "Indirect Incomes";
                break;
            case 7:
                groupName = "Investments";
                break;
            case 8:
                groupName = "Loans (Liability)";
                break;
            case 9:
                groupName = "Misc. Expenses (ASSET)";
                break;
            case 10:
                groupName = "Purchase Accounts";
                break;
            case 11:
                groupName = "Sales Accounts";
                break;
        }
        return groupName;
    }

}
