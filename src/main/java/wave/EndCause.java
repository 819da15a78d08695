package wave;

/** Why a net or node ended before its work did (CauseAction, ExceptionAction hand it to Node.fail). */
public abstract class EndCause {

    /** The net failed with an exception. */
    public static final class ExceptionCause extends EndCause {
        private final WaveException exception;

        public ExceptionCause(WaveException exception) {
            this.exception = exception;
        }

        public final WaveException getException() {
            return exception;
        }

        @Override
        public String toString() {
            return "ExceptionCause(exception=" + exception + ')';
        }
    }
}
