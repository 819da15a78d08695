/*
 * Default error logger: a shared one-argument Kotlin function that writes each message to Logcat
 * at error level under the fixed tag PopupManager.
 */
package popup;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultErrorLogger extends Lambda<Unit> implements
        Function1<String, Unit> {
    public static final DefaultErrorLogger instance = new DefaultErrorLogger();

    DefaultErrorLogger() {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
    }

    public final void logError(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.e("PopupManager", it);
    }

    @Override
    public Unit invoke(String s) {
        logError((String) s);
        return Unit.INSTANCE;
    }
}
