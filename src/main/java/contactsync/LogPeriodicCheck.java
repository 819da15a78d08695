/*
 * Shared, stateless supplier of the fixed debug message logged each time startPeriodicCheck begins
 * a new polling subscription.
 */
package contactsync;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogPeriodicCheck extends Lambda<String> implements Function0<String> {
    public static final LogPeriodicCheck INSTANCE = new LogPeriodicCheck();

    LogPeriodicCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "checkRemoveStatusPeriodically";
    }
}
