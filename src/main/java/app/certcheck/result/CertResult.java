package app.certcheck.result;

/**
 * The outcome of a certificate-checked SDK call: its value on success, or a failure code and
 * message (and the cause, when there is one).
 */
public final class CertResult<T> {
    public static final Companion DEFAULT = new Companion();

    private final T value;
    private final int code;
    private final String message;
    private final Throwable cause;

    private CertResult(T value, int code, String message, Throwable cause) {
        this.value = value;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static final class Companion {
        private Companion() {
        }

        public <T> CertResult<T> failure(int code, String message, Throwable cause) {
            return new CertResult<>(null, code, message, cause);
        }

        /** Default-argument form: bit 4 of mask means cause was omitted (null). */
        public static <T> CertResult<T> failure(Companion companion, int code, String message, Throwable cause, int mask, Object marker) {
            return companion.failure(code, message, (mask & 4) != 0 ? null : cause);
        }
    }
}
