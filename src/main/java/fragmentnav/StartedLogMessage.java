/*
 * Supplies a fixed debug message, shared through INSTANCE, that FragmentStackCompat logs after
 * capping a new fragment at STARTED.
 */
package fragmentnav;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StartedLogMessage extends Lambda<String> implements Function0<String> {
    public static final StartedLogMessage INSTANCE = new StartedLogMessage();

    StartedLogMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "pauseCurrentStackTopFragment(): set MainFragment to STARTED";
    }
}
