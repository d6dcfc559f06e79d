// Stand-in for Tally, the host program that takes the pushed masters: it keeps them in memory and answers as Tally's import does.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An HTTP server on 127.0.0.1, port 9000 unless the system property tally.port says another. Each
 * posted ENVELOPE with an Import header creates or alters the Ledger, STOCKITEM and UNIT masters of
 * its Body/DATA/TallyMessage; tag names are read case-insensitively.
 */
public class TallyServer {

    final Map<String, Map<String, Element>> masters = new HashMap<>();
    HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("tally.port", 9000);
        new TallyServer().start(port);
        System.out.println("Tally stand-in listening on 127.0.0.1:" + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] reply = answer(exchange.getRequestBody().readAllBytes()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    synchronized String answer(byte[] request) {
        int created = 0, altered = 0;
        List<String> errors = new ArrayList<>();
        try {
            // Tally takes control character references such as &#4; in its masters, as XML 1.1 does.
            String xml = new String(request, StandardCharsets.UTF_8).replaceFirst("^<\\?xml version=\"1.0\"", "<?xml version=\"1.1\"");
            Element envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            // Any request whose TALLYREQUEST is not Import, such as an Export, gets a reply with
            // zero counts and no data here, whereas Tally answers an Export with the requested
            // report or collection.
            if ("Import".equalsIgnoreCase(text(child(child(envelope, "HEADER"), "TALLYREQUEST")))) {
                for (Element master : children(child(child(child(envelope, "BODY"), "DATA"), "TALLYMESSAGE"))) {
                    String type = master.getTagName().toUpperCase();
                    // Only these three master types are counted and kept; any other master in the
                    // message, such as a GROUP or VOUCHER, is skipped with no count and no error,
                    // whereas Tally's import also creates and alters those.
                    if (!List.of("LEDGER", "STOCKITEM", "UNIT").contains(type)) {
                        continue;
                    }
                    // The masters live only in this map, so they are lost when the process ends,
                    // unlike Tally, which keeps imported masters in the company's data.
                    Map<String, Element> kept = masters.computeIfAbsent(type, k -> new HashMap<>());
                    String newName = text(child(master, "NAME"));
                    String name = master.getAttribute("Name").isEmpty() ? newName : master.getAttribute("Name");
                    String result;
                    if (name == null || name.isEmpty()) {
                        result = "has no name";
                    } else if (master.getAttribute("Action").equalsIgnoreCase("Alter")) {
                        result = kept.remove(name) == null ? "does not exist" : "altered";
                    } else {
                        result = kept.containsKey(name) ? "already exists" : "created";
                    }
                    switch (result) {
                        case "created":
                            kept.put(name, master);
                            created++;
                            break;
                        case "altered":
                            kept.put(newName == null ? name : newName, master);
                            altered++;
                            break;
                        default:
                            errors.add(type + " " + name + " " + result);
                    }
                    System.out.println("Tally stand-in: " + type + " " + name + " " + result);
                }
            }
        } catch (Exception ex) {
            errors.add("Unreadable request: " + ex.getMessage());
        }
        StringBuilder reply = new StringBuilder("<RESPONSE><CREATED>" + created + "</CREATED><ALTERED>" + altered
                + "</ALTERED><ERRORS>" + errors.size() + "</ERRORS>");
        for (String error : errors) {
            reply.append("<LINEERROR>").append(error.replace("&", "&amp;").replace("<", "&lt;")).append("</LINEERROR>");
        }
        return reply.append("</RESPONSE>").toString();
    }

    private static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static Element child(Element parent, String tag) {
        for (Element child : children(parent)) {
            if (child.getTagName().equalsIgnoreCase(tag)) {
                return child;
            }
        }
        return null;
    }

    private static String text(Element element) {
        return element == null ? null : element.getTextContent().trim();
    }
}
