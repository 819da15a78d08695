/*
 * Turns an item callback into an AsyncDifferConfig, setting only the executors that are given and
 * letting the Builder supply defaults for the rest.
 */
package evtarel;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncDifferConfigKt {
    public static AsyncDifferConfig toAsyncDifferConfig$default(DiffUtil.ItemCallback diffCallback, Executor mainThreadExecutor, Executor backgroundThreadExecutor, int mask, Object marker) {
        // Bridges default arguments. Bit 1 of mask drops mainThreadExecutor and bit 2 drops
        // backgroundThreadExecutor, so mask 3 leaves both null and the builder's defaults apply.
        return toAsyncDifferConfig(diffCallback, (mask & 1) != 0 ? null : mainThreadExecutor, (mask & 2) != 0 ? null : backgroundThreadExecutor);
    }

    public static final <T> AsyncDifferConfig<T> toAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback, Executor mainThreadExecutor, Executor backgroundThreadExecutor) {
        Intrinsics.checkNotNullParameter(diffCallback, "<this>");

        AsyncDifferConfig.Builder<T> builder = new AsyncDifferConfig.Builder<T>(diffCallback);

        if (mainThreadExecutor != null) {
            builder.setMainThreadExecutor(mainThreadExecutor);
        }

        if (backgroundThreadExecutor != null) {
            builder.setBackgroundThreadExecutor(backgroundThreadExecutor);
        }

        return builder.build();
    }
}
