/*
 * Groups a URL, a string header map and raw body bytes in public mutable fields; the constructor
 * stores the given references without copying them.
 */
package net.prilenor;

import java.util.Map;

public class HttpPayload {
    public String url;
    public Map<String, String> headers;
    public byte[] body;
    public HttpPayload(String url, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
