package app.precondition;

import im.core.client.ImClientCore;

public final class StateChecks {

    /**
     * Returns normally when strict checks are off, so the caller carries on past the failed
     * condition.
     */
    public static final void requireState(ImClientCore client, String message) {
        checkState(client, message);
    }

    private static final void checkState(ImClientCore client, String message) {
        // Throws when the client's options have the strict-check flag set.
        if (client.getConfig().enableStrictMode) {
            throw new IllegalStateException(message.toString());
        }
    }
}
