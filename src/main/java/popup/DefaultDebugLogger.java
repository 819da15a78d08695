/*
 * Default debug logger for popup configuration: a shared two-argument Kotlin function that
 * forwards a tag and a message to Logcat at debug level.
 */
package popup;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultDebugLogger extends Lambda<Unit> implements
        Function2<String, String, Unit> {
    public static final DefaultDebugLogger instance = new DefaultDebugLogger();

    DefaultDebugLogger() {
        // Declares an arity of 2 to the Kotlin Lambda base.
        super(2);
    }

    public final void logDebug(String tag, String msg) {
        // A null tag or message throws before anything is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }

    @Override
    public Unit invoke(String s, String s2) {
        logDebug((String) s, (String) s2);
        return Unit.INSTANCE;
    }
}
