/*
 * Supplies a fixed debug message, shared through INSTANCE, that FragmentStackCompat logs when it
 * raises a fragment to RESUMED.
 */
package fragmentnav;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ResumeLogMessage extends Lambda<String> implements Function0<String> {
    public static final ResumeLogMessage INSTANCE = new ResumeLogMessage();

    ResumeLogMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "pauseCurrentStackTopFragment(): set MainFragment to RESUMED";
    }
}
