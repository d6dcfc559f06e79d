/*
 * Builds a Body on a document owned by the caller. Its DESC/STATICVARIABLE holds an
 * SVCURRENTCOMPANY element naming the company from Application.COMPANY_NAME, and its
 * DATA/TallyMessage holds a UNIT element. The element fields are replaced on every call, and the
 * returned Body stays detached until the caller appends it.
 */
package com.dordatix.tally.gen;

import com.dordatix.desktop.conf.Application;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import px.dordatix.db.models.inv.ViewInventory;

public class StockUnits {

    Document doc;
    Element bodyElement, itemElement, desc, staticVar, svCurCompany, data, tallyMessage;

    public StockUnits(Document doc) {
        this.doc = doc;
    }

    public Element getUnitBody(ViewInventory inventory, String action) {

        bodyElement = doc.createElement("Body");
        desc = doc.createElement("DESC");
        staticVar = doc.createElement("STATICVARIABLE");
        svCurCompany = doc.createElement("SVCURRENTCOMPANY");
        data = doc.createElement("DATA");
        tallyMessage = doc.createElement("TallyMessage");

        bodyElement.appendChild(desc);
        bodyElement.appendChild(data);

        desc.appendChild(staticVar);
        data.appendChild(tallyMessage);

        // Unlike StockItems, STATICVARIABLE here gets a child element instead of the record id as
        // text.
        staticVar.appendChild(svCurCompany);
        svCurCompany.setTextContent(Application.COMPANY_NAME);

        itemElement = doc.createElement("UNIT");
        tallyMessage.appendChild(itemElement);

        return bodyElement;
    }

    private void addValue(String key, String val) {
        Element el = doc.createElement(key);
        el.setTextContent(val);
        itemElement.appendChild(el);
    }

}
