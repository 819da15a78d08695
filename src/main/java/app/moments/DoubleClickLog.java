/*
 * Supplies the fixed log message for re-clicking the already selected Moments tab, which forces a
 * list refresh in the auto-refresher.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class DoubleClickLog extends Lambda<String> implements Function0<String> {
    public static final DoubleClickLog INSTANCE = new DoubleClickLog();

    DoubleClickLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onMomentsTabClick: manuallyRefresh(), isDoubleClick = true";
    }
}
