/*
 * Bundles the item comparison callback with the two executors a differ uses: one computes diffs
 * off the main thread and the other delivers the results. Instances come from Builder. When no
 * background executor was set, Builder fills in a process-wide default. The main-thread executor
 * may stay null, and AsyncListDiffer then posts to the main Looper itself.
 */
package evtarel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncDifferConfig<T> {

    private final DiffUtil.ItemCallback<T> diffCallback;
    private final Executor backgroundThreadExecutor;
    private final Executor mainThreadExecutor;

    private AsyncDifferConfig(
            DiffUtil.ItemCallback<T> diffCallback,
            Executor backgroundThreadExecutor,
            Executor mainThreadExecutor) {
        this.diffCallback = diffCallback;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public final DiffUtil.ItemCallback<T> getDiffCallback() {
        return this.diffCallback;
    }

    public final Executor getBackgroundThreadExecutor() {
        return this.backgroundThreadExecutor;
    }

    public final Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    /**
     * Entry point used by Builder.build. The marker argument is ignored and only keeps this
     * constructor distinct from the private one.
     */
    public AsyncDifferConfig(DiffUtil.ItemCallback diffCallback, Executor backgroundThreadExecutor, Executor mainThreadExecutor, DefaultConstructorMarker marker) {
        this(diffCallback, backgroundThreadExecutor, mainThreadExecutor);
    }

    public static final class Builder<T> {
        public static final Companion Companion = new Companion(null);
        /**
         * Guards the lazy creation of sDefaultExecutor, so concurrent build calls create at most
         * one pool.
         */
        private final static Object sExecutorLock = new Object();
        /**
         * Shared by every Builder that has no background executor of its own. It is created on
         * first need and never reset here.
         */
        private static Executor sDefaultExecutor;
        private final DiffUtil.ItemCallback<T> diffCallback;
        /**
         * Stays null unless setMainThreadExecutor is called, and build passes it on as is.
         */
        private Executor mainThreadExecutor;
        private Executor backgroundThreadExecutor;

        public Builder(DiffUtil.ItemCallback<T> mDiffCallback) {
            Intrinsics.checkNotNullParameter(mDiffCallback, "mDiffCallback");
            diffCallback = mDiffCallback;
        }

        public final Builder<T> setMainThreadExecutor(Executor executor) {
            Intrinsics.checkNotNullParameter(executor, "executor");
            mainThreadExecutor = executor;
            return this;
        }

        public final Builder<T> setBackgroundThreadExecutor(Executor executor) {
            Intrinsics.checkNotNullParameter(executor, "executor");
            backgroundThreadExecutor = executor;
            return this;
        }

        public final AsyncDifferConfig<T> build() {
            Unit unit;
            // The default is a fixed pool of two threads, shared by all configs built without an
            // explicit executor. Once this builder's field is assigned it is no longer null, so a
            // later build on the same builder reuses that executor.
            if (this.backgroundThreadExecutor == null) {
                synchronized (sExecutorLock) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2);
                    }
                    unit = Unit.INSTANCE;
                }

                this.backgroundThreadExecutor = sDefaultExecutor;
            }

            DiffUtil.ItemCallback<T> diffCallback = this.diffCallback;
            Executor backgroundThreadExecutor = this.backgroundThreadExecutor;
            // This check cannot fail, because the branch above assigns a non-null executor
            // whenever none was set.
            Intrinsics.checkNotNull(backgroundThreadExecutor);
            Executor mainThreadExecutor = this.mainThreadExecutor;
            return new AsyncDifferConfig<T>(diffCallback, backgroundThreadExecutor, mainThreadExecutor, null);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

}
