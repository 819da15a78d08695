/*
 * Shared, stateless supplier of the fixed debug message logged whenever reset() stops polling and
 * clears the counters.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogReset extends Lambda<String> implements Function0<String> {
    public static final LogReset INSTANCE = new LogReset();

    LogReset() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "reset";
    }
}
