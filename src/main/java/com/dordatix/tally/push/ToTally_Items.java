/*
 * Pushes every inventory item to the local endpoint as a stock item master. pushItems first sends
 * a Create request for each item. Only when that response is not read as success does it send an
 * Alter for the same item, so each item costs one or two requests. save builds the envelope
 * through XmlCreator and StockItems, prints the request and response, and returns
 * PushResponseReader's verdict.
 */
package com.dordatix.tally.push;

import app.http.connect.HttpPost;

import com.dordatix.tally.gen.StockItems;
import com.dordatix.tally.gen.XmlCreator;
import com.dordatix.tally.utils.PushResponseReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.models.inv.ViewInventory;

public class ToTally_Items {

    public void pushItems() {
        try {
            ArrayList<ViewInventory> items = new InventoryList().all();

            Iterator<ViewInventory> iterator = items.iterator();
            while (iterator.hasNext()) {
                ViewInventory item = iterator.next();
                boolean isSuccess = save(item, "Create");

                if (!isSuccess) {
                    isSuccess = save(item, "Alter");
                    // "Error" means both the Create and the Alter request were rejected.
                    System.out.println("Item Name: " + item.getItemName() + (isSuccess ? " Updated" : " Error"));
                } else {
                    System.out.println("Item Name: " + item.getItemName() + " Inserted");

                }
            }

        } catch (ParserConfigurationException | TransformerException ex) {
            // The try wraps the whole loop, so an XML exception on one item stops processing of
            // all later items.
            Logger.getLogger(ToTally_Items.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Returns true only when PushResponseReader reads the response as successful. action is passed
     * unchanged to the STOCKITEM Action attribute.
     */
    private boolean save(ViewInventory item, String action) throws ParserConfigurationException, TransformerException {
        XmlCreator creator = new XmlCreator();
        creator.createRoot();
        creator.toTallyHeader();
        // StockItems must use the creator's own document, otherwise appending its Body to the
        // ENVELOPE root fails with a DOMException.
        creator.setBody(new StockItems(creator.getDocument()).getItemBody(item, action));
        String str = creator.getStrXML();
        System.out.println("Request:");
        System.out.println(str);

        HttpPost post = new HttpPost().setUrl("http://localhost:9000/");
        String response = post.postXml(str);

        System.out.println(response);

        return new PushResponseReader(response).success();

    }

    String XMLL = "<Envelope>"
            + "<Header>"
            + "  <Version>1</Version>"
            + " <TallyRequest>Import</TallyRequest>"
            + " <Type>Data</Type>"
            + " <ID>AllMasters</ID>"
            + " </Header>"
            + " "
            + " <Body>"
            + " <DESC>"
            + " <STATICVARIABLE>NONO</STATICVARIABLE>"
            + " </DESC>"
            + " <Data>"
            + " <TallyMessage>"
            + " <Ledger Action=\"Create\">"
            + " <Name>THIS IS A LEDGER NAME</Name>"
            + " <Parent>Sundry Debtors</Parent>"
            + " <isBillwiseOn>YES</isBillwiseOn>"
            + " <OpeningBalance>-13000</OpeningBalance>"
            + " </Ledger>"
            + " </TallyMessage>"
            + " </Data>"
            + " </Body>"
            + " </Envelope> ";

}
