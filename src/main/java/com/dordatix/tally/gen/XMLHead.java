/*
 * Builds the Header element of an envelope on a given document through chained setters and a build
 * step. The request method, type and id default to Import, Data and AllMasters until a setter
 * overrides them.
 */
package com.dordatix.tally.gen;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLHead {

    public XMLHead(Document document) {
        this.document = document;
    }

    public XMLHead setRequestMethod(String reqMethod) {
        this.requestMethod = reqMethod;
        return this;
    }

    public XMLHead setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public XMLHead setIds(String Ids) {
        this.Ids = Ids;
        return this;
    }

    /**
     * Creates a new Header on each call, with Version fixed at 1 and followed by TallyRequest,
     * Type and ID. Setter calls made after build do not change an element that was already built.
     */
    public XMLHead build() {

        headElement = document.createElement(HEADER);
        Element elVer = document.createElement(VERSION);
        Element elReq = document.createElement(TALLY_REQUEST);
        Element elType = document.createElement(TYPE);
        Element elIds = document.createElement(ID);

        elVer.setTextContent("1");
        elReq.setTextContent(requestMethod);
        elType.setTextContent(dataType);
        elIds.setTextContent(Ids);

        headElement.appendChild(elVer);
        headElement.appendChild(elReq);
        headElement.appendChild(elType);
        headElement.appendChild(elIds);

        return this;
    }

    /**
     * Returns null until build has run.
     */
    public Element getHeader() {
        return headElement;
    }

    String requestMethod = "Import";
    String dataType = "Data";
    String Ids = "AllMasters";
    String HEADER = "Header";
    String VERSION = "Version";
    String TALLY_REQUEST = "TallyRequest";
    String TYPE = "Type";
    String ID = "ID";
    Document document;
    Element headElement;
}
