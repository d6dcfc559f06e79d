/*
 * Sends every ledger from LedgerList to the local endpoint twice: first the Create envelope, then
 * the Alter envelope, whatever the answer to the first one was. Both strings are built before any
 * request is sent, each by its own LedgerMaster. A success message is printed only for responses
 * that PushResponseReader reports as successful.
 */
package com.dordatix.tally.push;

import app.http.connect.HttpPost;

import com.dordatix.tally.gen.LedgerMaster;
import com.dordatix.tally.utils.PushResponseReader;

import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;

public class ToTally_Ledgers {

    public void pushLedgers() {
        try {
            ArrayList<Ledgers> ledgers = new LedgerList().all().get();

            for (Ledgers ledger : ledgers) {

                // Each LedgerMaster gets its document from XmlCreator inside getCreateXml or
                // getUpdateXml, so the no-argument constructor is enough here.
                String create = new LedgerMaster().getCreateXml(ledger);
                String update = new LedgerMaster().getUpdateXml(ledger);

                HttpPost post = new HttpPost().setUrl("http://localhost:9000/");
                String response = post.postXml(create);

                boolean success = new PushResponseReader(response).success();
                if (success) {
                    System.out.println("Wooo Hoooo... SUCCESS SUCCESS..");
                }

                post = new HttpPost().setUrl("http://localhost:9000/");
                response = post.postXml(update);

                success = new PushResponseReader(response).success();
                if (success) {
                    System.out.println("Wooo Hoooo... SUCCESS SUCCESS..");
                }

            }
        } catch (ParserConfigurationException | TransformerException ex) {
            // Because the try encloses the loop, a build or serialization exception for one ledger
            // skips every ledger after it, and only the exception text is printed.
            System.out.println("Error: " + ex.toString());
        }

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
