// Stand-in for the network library's HTTP failure (an outside SDK): the request was answered with an
// HTTP error status, which it carries.
package qj;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
