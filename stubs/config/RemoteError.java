// Stand-in for the SDUI renderer's remote-debugging error: a code and a message.
package config;

public class RemoteError {
    private final int code;
    private final String message;

    public RemoteError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
