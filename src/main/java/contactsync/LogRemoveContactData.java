package contactsync;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Fixed debug message, logged before the delete request is sent.
 */
final class LogRemoveContactData extends Lambda<String> implements NoArgFunction<String> {
    public static final LogRemoveContactData INSTANCE = new LogRemoveContactData();

    LogRemoveContactData() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "removeContactData";
    }
}
