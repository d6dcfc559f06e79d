package com.dordatix.tally.gen;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import px.dordatix.db.models.inv.ViewInventory;

/**
 * Builds the Body of a STOCKITEM message on a document owned by the caller. The returned element
 * stays detached until the caller appends it.
 */
public class StockItems {

    Document doc;
    Element bodyElement, itemElement, desc, staticVar, data, tallyMessage;

    public StockItems(Document doc) {
        this.doc = doc;
    }

    /**
     * action is copied as is into the Action attribute. The fields are overwritten on every call,
     * so one instance must not build two bodies at once. Children appear in the order of the
     * addValue calls.
     */
    public Element getItemBody(ViewInventory inventory, String action) {

        bodyElement = doc.createElement("Body");
        desc = doc.createElement("DESC");
        staticVar = doc.createElement("STATICVARIABLE");
        data = doc.createElement("DATA");
        tallyMessage = doc.createElement("TallyMessage");

        bodyElement.appendChild(desc);
        bodyElement.appendChild(data);

        desc.appendChild(staticVar);
        data.appendChild(tallyMessage);

        staticVar.setTextContent(String.valueOf(inventory.getId()));

        itemElement = doc.createElement("STOCKITEM");
        itemElement.setAttribute("Action", action);

        addValue("NAME", inventory.getItemName());
        addValue("GSTAPPLICABLE", "\u0004 Applicable");
        addValue("GSTTYPEOFSUPPLY", inventory.getSupplyType());
        addValue("OPENINGBALANCE", "0");
        addValue("GODOWNNAME", "Main Location");
        addValue("BATCHNAME", inventory.getBatchNo());
        addValue("ALTERID", String.valueOf(inventory.getItemId()));

        tallyMessage.appendChild(itemElement);

        return bodyElement;
    }

    /**
     * Appends to the STOCKITEM of the current call. Calling it before getItemBody fails because
     * itemElement is null.
     */
    private void addValue(String key, String val) {
        Element el = doc.createElement(key);
        el.setTextContent(val);
        itemElement.appendChild(el);
    }

}
