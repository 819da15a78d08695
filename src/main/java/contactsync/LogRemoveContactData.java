/*
 * Shared, stateless supplier of the fixed debug message logged when removeContactData issues the
 * delete request.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogRemoveContactData extends Lambda<String> implements Function0<String> {
    public static final LogRemoveContactData INSTANCE = new LogRemoveContactData();

    LogRemoveContactData() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "removeContactData";
    }
}
