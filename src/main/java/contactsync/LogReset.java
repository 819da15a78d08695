package contactsync;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Fixed debug message, logged on every reset call.
 */
final class LogReset extends Lambda<String> implements NoArgFunction<String> {
    public static final LogReset INSTANCE = new LogReset();

    LogReset() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "reset";
    }
}
