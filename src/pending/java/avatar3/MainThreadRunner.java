package avatar3;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import tasks.TaskExecutor;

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
        // On the main thread logic runs inline; otherwise it is submitted to TaskExecutor.EXECUTOR
        // and may run after this returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            logic.invoke();
        } else {
            TaskExecutor.execute(() -> runLogic(logic), TaskExecutor.EXECUTOR);
        }
    }
}
