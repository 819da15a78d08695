package request;

/** A request that failed (app.sync2.MessageEncryptor throws it when a topic cannot be encrypted or decrypted). */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
