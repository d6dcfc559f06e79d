/*
 * For every ledger loaded from LedgerList, builds an envelope whose header requests an Export of
 * all masters, serializes it, and creates an HttpPost set to the local endpoint. An XML build or
 * serialization exception is logged at SEVERE and ends the loop for the remaining ledgers.
 */
package com.dordatix.tally.pull;

import app.http.connect.HttpPost;

import com.dordatix.tally.gen.XmlCreator;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;

public class FromTally_Ledgers {

    
    public void pullLedgers() {
        try {
            ArrayList<Ledgers> ledgers = new LedgerList().all().get();

            for (Ledgers ledger : ledgers) {

                XmlCreator creator = new XmlCreator();
                creator.createRoot();
                creator.fromTallyHeader();

                creator.getStrXML();

                new HttpPost().setUrl("http://localhost:9000/");

            }
        } catch (ParserConfigurationException | TransformerException ex) {
            Logger.getLogger(FromTally_Ledgers.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

}
