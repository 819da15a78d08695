/*
 * Shared, stateless supplier of the fixed debug message logged at the start of removeContacts.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogRemoveContacts extends Lambda<String> implements Function0<String> {
    public static final LogRemoveContacts INSTANCE = new LogRemoveContacts();

    LogRemoveContacts() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "removeContacts";
    }
}
