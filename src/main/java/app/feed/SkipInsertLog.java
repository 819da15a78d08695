/*
 * Supplies the fixed debug log message for an insertion that is skipped when z is true and the
 * anchor is at index 0.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SkipInsertLog extends Lambda<String> implements Function0<String> {
    /**
     * Stateless, so one shared instance serves every log call.
     */
    public static final SkipInsertLog INSTANCE = new SkipInsertLog();

    SkipInsertLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "don't insertIntoLoadedItemList isRefresh && i == 0";
    }
}
