/*
 * Supplies the fixed log message for switching away from Moments, which records the current time
 * as the leave timestamp.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class TabChangedLog extends Lambda<String> implements Function0<String> {
    public static final TabChangedLog INSTANCE = new TabChangedLog();

    TabChangedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onMomentsTabClick: isTabChanged=true, update lastLeaveTimeStamp";
    }
}
