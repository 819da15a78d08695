/*
 * Supplies the fixed log message for a start callback that takes the full-refresh branch through
 * the Moments fragment's refreshWithTrigger.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class ManualRefreshOnStartLog extends Lambda<String> implements Function0<String> {
    public static final ManualRefreshOnStartLog INSTANCE = new ManualRefreshOnStartLog();

    ManualRefreshOnStartLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "registerOnAssemCreate: manuallyRefresh() onStart";
    }
}
