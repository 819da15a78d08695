package errors;

import java.util.Collections;
import java.util.Set;

/** Server status codes that the edit-profile page treats specially. */
public final class ErrorCodes {
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    private ErrorCodes() {
    }

    /**
     * Codes of a failed profile commit after which the onboarding goes on as if it had succeeded. The
     * code names none, so every failure is shown and the user stays on the page.
     */
    public Set<Integer> retryCodes() {
        return Collections.emptySet();
    }
}
