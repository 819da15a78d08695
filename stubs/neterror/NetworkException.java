// Stand-in for the network stack's request failure (the Cronet/TTNet NetworkException): an
// IOException with the stack's error code (for example -555 when traffic control drops a request).
package neterror;

import java.io.IOException;

public class NetworkException extends IOException {
    private final int errorCode;

    public NetworkException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
