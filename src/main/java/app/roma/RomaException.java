package app.roma;

/** A failure of the Roma short-link resolving, of one kind (ErrorType), reported as roma_sdk_error. */
public final class RomaException extends Exception {
    private final ErrorType type;

    public RomaException(ErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }

    public enum ErrorType {
        Settings("settings"),
        Syntax("syntax"),
        Params("params"),
        Unknown("unknown");

        private final String value;

        ErrorType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
