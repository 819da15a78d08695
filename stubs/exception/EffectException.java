package exception;

/** Stand-in for the effect platform SDK's error of a panel or effect request (its code and message). */
public class EffectException extends Exception {
    private final int errorCode;

    public EffectException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
