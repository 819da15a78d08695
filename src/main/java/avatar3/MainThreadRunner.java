package avatar3;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import bolts.Task;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadRunner {
    public MainThreadRunner() {
    }

    private static final Unit runLogic(Function0 logic) {
        Intrinsics.checkNotNullParameter(logic, "$logic");
        logic.invoke();
        return Unit.INSTANCE;
    }

    public static final void runOnMainThread(Function0<Unit> logic) {
        Intrinsics.checkNotNullParameter(logic, "logic");
        // On the main thread logic runs inline; otherwise it is posted to the main thread (Task.UI_THREAD_EXECUTOR)
        // and may run after this returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            logic.invoke();
        } else {
            Task.call(() -> runLogic(logic), Task.UI_THREAD_EXECUTOR);
        }
    }
}
