/*
 * Turns one Ledgers record into a complete ENVELOPE string that creates or alters a ledger master.
 * getCreateXml and getUpdateXml each start a fresh XmlCreator and add the import header. They then
 * point doc at the creator's document, build the Body with getLedger and serialize the result.
 * getLedger calls getLedgerGroup to turn the record's child group id into a parent group name. The
 * element fields belong to the instance and are replaced on every getLedger call.
 */
package com.dordatix.tally.gen;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import px.accounts.v3.models.Ledgers;

public class LedgerMaster {

    /**
     * Must be the same document the Body is later appended to. The no-argument constructor leaves
     * it null, so getLedger works only after doc is set, either by the other constructor or inside
     * getCreateXml/getUpdateXml.
     */
    Document doc;
    Element bodyElement, desc, staticVar, data, tallyMessage;

    public LedgerMaster() {
    }

    public LedgerMaster(Document doc) {
        this.doc = doc;
    }

    public String getCreateXml(Ledgers ledger) throws ParserConfigurationException, TransformerException {
        XmlCreator creator = new XmlCreator();
        creator.createRoot();
        creator.toTallyHeader();
        // doc must switch to the creator's document before getLedger runs, because appending nodes
        // made on another document makes setBody's appendChild throw a DOMException
        // (WRONG_DOCUMENT_ERR).
        doc = creator.getDocument();
        creator.setBody(getLedger(ledger, "Create"));
        return creator.getStrXML();
    }

    public String getUpdateXml(Ledgers ledger) throws ParserConfigurationException, TransformerException {
        XmlCreator creator = new XmlCreator();
        creator.createRoot();
        creator.toTallyHeader();
        doc = creator.getDocument();
        creator.setBody(getLedger(ledger, "Alter"));
        return creator.getStrXML();
    }

    /**
     * Any action other than exactly "Create" (case-sensitive) is written as Alter, and a null
     * action throws NullPointerException at equals. STATICVARIABLE carries the record id as text.
     */
    public Element getLedger(Ledgers ledger, String action) {

        bodyElement = doc.createElement("Body");
        desc = doc.createElement("DESC");
        staticVar = doc.createElement("STATICVARIABLE");
        data = doc.createElement("DATA");
        tallyMessage = doc.createElement("TallyMessage");

        bodyElement.appendChild(desc);
        bodyElement.appendChild(data);

        desc.appendChild(staticVar);
        data.appendChild(tallyMessage);

        staticVar.setTextContent(String.valueOf(ledger.getId()));

        Element elLedger = doc.createElement("Ledger");

        if (action.equals("Create")) {
            elLedger.setAttribute("Action", "Create");
        } else {
            // Alter also carries the current ledger name as a Name attribute, besides the Name
            // child.
            elLedger.setAttribute("Action", "Alter");
            elLedger.setAttribute("Name", ledger.getLedgerName());
        }

        Element lname = doc.createElement("Name");
        lname.setTextContent(ledger.getLedgerName());

        Element lgroup = doc.createElement("Parent");
        lgroup.setTextContent(getLedgerGroup(ledger.getChildGroupId()));
        
        Element lpanNo = doc.createElement("IncomeTaxNumber");
        lpanNo.setTextContent(ledger.getPanItNo());

        Element lGstn = doc.createElement("PartyGstin");
        lGstn.setTextContent(ledger.getGstn());

        Element lPinCode = doc.createElement("PinCode");
        lPinCode.setTextContent(ledger.getPinCode());
        
        Element lState = doc.createElement("LedStateName");
        lState.setTextContent(ledger.getState());

        // The opening balance is always sent as 0.
        Element op = doc.createElement("OpeningBalance");
        op.setTextContent("0");

        // The append order fixes the child order as Name, Parent, IncomeTaxNumber, PartyGstin,
        // LedStateName, PinCode, OpeningBalance, so PinCode comes after the state even though it
        // is created first.
        elLedger.appendChild(lname);

        elLedger.appendChild(lgroup);
        elLedger.appendChild(lpanNo);
        elLedger.appendChild(lGstn);
        elLedger.appendChild(lState);
        elLedger.appendChild(lPinCode);
        elLedger.appendChild(op);

        tallyMessage.appendChild(elLedger);

        return bodyElement;
    }

    
    
    /**
     * Maps ids 1 to 11 to fixed group names. Any other id, such as 0 or 12, keeps the default
     * "Sundry Debtors".
     */
    private String getLedgerGroup(long gId) {
        // The cast keeps only the low 32 bits, so a gId of 4294967300 (2^32 + 4) becomes 4 and
        // yields "Current Liabilities".
        int groupId = (int) gId;
        String str = "Sundry Debtors";
        switch (groupId) {
            case 1: {
                str = "Primary";
                break;
            }
            case 2: {
                str = "Current Assets";
                break;
            }
            case 3: {
                str = "Capital A/c";
                break;
            }
            case 4: {
                str = "Current Liabilities";
                break;
            }
            case 5: {
                str = "Indirect Expenses";
                break;
            }
            case 6: {
                str = "Indirect Incomes";
                break;
            }
            case 7: {
                str = "Investments";
                break;
            }
            case 8: {
                str = "Loans (Liability)";
                break;
            }
            case 9: {
                str = "Misc. Expenses (ASSET)";
                break;
            }
            case 10: {
                str = "Purchase Accounts";
                break;
            }
            case 11: {
                str = "Sales Accounts";
                break;
            }
        }
        return str;
    }
}
