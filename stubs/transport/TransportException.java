// Stand-in for the network library's (TTNet) transport failure: a request that did not reach the server, with the
// library's error code.
package transport;

public class TransportException extends Exception {
    private final int errorCode;

    public TransportException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
