package com.dordatix.tally.utils;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads Tally's reply to an import: a RESPONSE with CREATED, ALTERED and ERRORS counts and a
 * LINEERROR for each error.
 */
public class PushResponseReader {

    Element response;
    String errorMsg;

    public PushResponseReader(String response) {
        if (response == null) {
            errorMsg = "No reply from Tally";
            return;
        }
        try {
            this.response = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(response))).getDocumentElement();
            errorMsg = text("LINEERROR");
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            errorMsg = "Unreadable reply from Tally: " + ex.getMessage();
        }
    }

    /**
     * True when no error is reported and at least one master was created or altered.
     */
    public boolean success() {
        return response != null && response.getTagName().equals("RESPONSE")
                && count("ERRORS") == 0 && count("CREATED") + count("ALTERED") > 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The texts of all the elements of that name, one per line.
     */
    private String text(String tag) {
        NodeList nodes = response.getElementsByTagName(tag);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < nodes.getLength(); i++) {
            text.append(i > 0 ? "\n" : "").append(nodes.item(i).getTextContent().trim());
        }
        return text.toString();
    }

    private int count(String tag) {
        String text = text(tag);
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
