/*
 * Supplies the fixed log message for the stop callback recording a leave timestamp while Moments
 * was the topmost tab.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class UpdateLeaveStampLog extends Lambda<String> implements Function0<String> {
    public static final UpdateLeaveStampLog INSTANCE = new UpdateLeaveStampLog();

    UpdateLeaveStampLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "registerOnAssemCreate: update lastLeaveTimeStamp";
    }
}
