/*
 * Supplies the fixed log message for a tab switch into Moments that takes the full-refresh branch
 * rather than the append fetch.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class ManualRefreshLog extends Lambda<String> implements Function0<String> {
    public static final ManualRefreshLog INSTANCE = new ManualRefreshLog();

    ManualRefreshLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onMomentsTabClick: manualListRefresh(),  isTabChanged = true";
    }
}
