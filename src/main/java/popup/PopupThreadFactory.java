/*
 * Thread factory for the popup executor. It names each new thread pop_layer_thread_N, with N taken
 * from a per-factory counter that starts at 0.
 */
package popup;

import java.util.Arrays;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PopupThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter = new AtomicInteger(0);

    PopupThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // getAndIncrement gives concurrent calls distinct numbers; for example, the third thread
        // created is named pop_layer_thread_2.
        Object[] objArr = {Integer.valueOf(threadCounter.getAndIncrement())};
        String format = String.format("pop_layer_thread_%d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        thread.setName(format);
        return thread;
    }
}
