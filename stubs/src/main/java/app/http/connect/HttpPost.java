// Working replacement of the maker's HTTP client: posts XML and returns the reply's body.
package app.http.connect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpPost {

    String url;

    public HttpPost setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The reply's body, or null when nothing answers.
     */
    public String postXml(String xml) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(30000);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            try (OutputStream out = con.getOutputStream()) {
                out.write(xml.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = con.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            System.out.println("No reply from " + url + ": " + ex.toString());
            return null;
        }
    }
}
