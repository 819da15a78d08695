/*
 * Runs a Kotlin callback on the Android main thread, either directly or by posting it through one
 * shared Handler.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


public final class MainThreadRunner {
    /**
     * Bound to the main Looper when the class loads and shared by every call.
     */
    @SuppressLint({"CI_ByteDanceKotlinRules_Static_Names"})
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Runs the action at once when already on the main thread, otherwise posts it there.
    public static final void runOnMainThread(final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            action.invoke();
        } else {
            // On this path the method returns before the action runs; the action waits behind
            // messages already queued on the main Looper.
            mainHandler.post(new Runnable() {
                public final void run() {
                    runAction(action);
                }
            });
        }
    }

    private static final void runAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }
}
