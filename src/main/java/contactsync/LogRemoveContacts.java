package contactsync;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Fixed debug message, logged when removeContacts begins.
 */
final class LogRemoveContacts extends Lambda<String> implements NoArgFunction<String> {
    public static final LogRemoveContacts INSTANCE = new LogRemoveContacts();

    LogRemoveContacts() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "removeContacts";
    }
}
