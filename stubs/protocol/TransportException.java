// Stand-in for the IM SDK's transport exception (an outside SDK): a request that could not be encoded
// for, or a payload not decoded from, the messaging server's socket, with its code.
package protocol;

public class TransportException extends Exception {
    private final int code;

    public TransportException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
