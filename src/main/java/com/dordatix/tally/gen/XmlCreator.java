/*
 * Assembles one request envelope as a DOM document and serializes it to a string. createRoot must
 * run first, since every other method uses the document or the ENVELOPE root it creates. A header
 * method and then setBody append children to that root, so the order of those calls is the order
 * of Header and Body in the output. Callers build body elements on getDocument's document so that
 * they can be appended.
 */
package com.dordatix.tally.gen;

import com.dordatix.tally.utils.TallyTags;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlCreator implements TallyTags.Elements {

    DocumentBuilderFactory docFactory;
    DocumentBuilder docBuilder;
    Document document;
    Element rootElement, headElement, bodyElement;
    String strXML;

    public void createRoot() throws ParserConfigurationException {
        docFactory = DocumentBuilderFactory.newInstance();
        docBuilder = docFactory.newDocumentBuilder();
        document = docBuilder.newDocument();
        rootElement = document.createElement("ENVELOPE");
        document.appendChild(rootElement);
    }

    /**
     * The two header methods differ only in TallyRequest, which is Import here and Export in
     * fromTallyHeader. Calling either one twice appends a second Header.
     */
    public void toTallyHeader() {
        XMLHead head = new XMLHead(document)
                .setRequestMethod("Import")
                .setIds("AllMasters")
                .setDataType("Data")
                .build();
        headElement = head.getHeader();
        rootElement.appendChild(headElement);
    }

    public void fromTallyHeader() {
        XMLHead head = new XMLHead(document)
                .setRequestMethod("Export")
                .setIds("AllMasters")
                .setDataType("Data")
                .build();
        headElement = head.getHeader();
        rootElement.appendChild(headElement);
    }

    /**
     * Each call appends another child to the root, and the field keeps only the last body.
     */
    public void setBody(Element body) {
        this.bodyElement = body;
        rootElement.appendChild(bodyElement);
    }

    /**
     * Uses the identity Transformer with default output settings, so the whole document is
     * written, not just the body. Each call serializes again rather than returning the stored
     * strXML.
     */
    public String getStrXML() throws TransformerConfigurationException, TransformerException {
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer = transformerFactory.newTransformer();
        DOMSource source = new DOMSource(document);

        StringWriter sw = new StringWriter();
        StreamResult result = new StreamResult(sw);
        transformer.transform(source, result);

        this.strXML = sw.toString();
        return strXML;
    }

    public Document getDocument() {
        return document;
    }

}
