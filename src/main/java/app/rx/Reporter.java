/*
 * Singleton crash handler: when AssemFlags enables rethrowing, it posts the throwable to the main
 * handler and throws it there unchanged. Otherwise, or for a null throwable, it does nothing.
 */
package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import assem.vm.AssemFlags;

import kotlin.jvm.internal.Lambda;

import schedule.MainScheduler;

final class Reporter extends Lambda implements Function1 {
    public static final Reporter INSTANCE = new Reporter();

    Reporter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        report((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void report(Throwable e) {
        if (AssemFlags.INSTANCE.shouldRethrowCrashes() && e != null) {
            // rethrow on the main thread so the error surfaces there
            MainScheduler.getMainHandler().post(() -> sneakyThrow(e));
        }
    }

    private static final void sneakyThrow(Throwable e) {
        Reporter.<RuntimeException>throwUnchecked(e);
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable e) throws T {
        // The cast to T is unchecked, so a checked exception passes through as if it were a
        // RuntimeException.
        throw (T) e;
    }
}
