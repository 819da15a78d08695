// Stand-in for the IM SDK's network request failure (the messaging server's client): the request's
// status code with its message.
package imnetwork;

public class ImRequestException extends Exception {
    private final int code;

    public ImRequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
