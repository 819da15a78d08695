/*
 * Supplies the fixed log message for a start callback that only fetches and appends newer feed
 * items instead of fully refreshing.
 */
package app.moments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class FetchOnStartLog extends Lambda<String> implements Function0<String> {
    public static final FetchOnStartLog INSTANCE = new FetchOnStartLog();

    FetchOnStartLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "registerOnAssemCreate: fetchAndAppendLatestData() onStart";
    }
}
