package merge;

/**
 * Base exception for merged requests and responses.
 */
public class MergeException extends Exception {
    /**
     * This is a checked exception, so callers must catch or declare every subclass.
     */
    public MergeException(String msg) {
        super(msg);
    }
}
