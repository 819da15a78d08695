/*
 * Two calls, GET-style fetch and a POST with a body, each returning bytes.
 */
package app.net;

import java.util.Map;

/**
 * Simple HTTP client interface.
 */
public interface HttpClient {
    byte[] fetch(String url, Map<String, String> headers);

    byte[] post(String url, Map<String, String> headers, byte[] body);
}
