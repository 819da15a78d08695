/*
 * Runs a block away from the main thread. When called on the main looper it starts the block on a
 * new thread and returns at once; otherwise it runs the block inline on the caller's thread before
 * returning.
 */
package app.btm;

import android.os.Looper;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainThreadRunner {
    public static void runOnMainThread(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            // On the main thread the block is moved to a new thread
            final class BlockRunnable extends Lambda implements Function0 {
                BlockRunnable() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    block.invoke();
                }
            }
            // Arguments: start now, non-daemon, default class loader, no name, and priority -1
            // meaning the default.
            ThreadsKt.thread(true, false, null, null, -1, new BlockRunnable());
        } else {
            block.invoke();
        }
    }
}
