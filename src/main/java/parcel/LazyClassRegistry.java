/*
 * Extends ClassRegistry so that a LazyClassInitializer, once set, runs at the next resolve and
 * before that lookup. Double-checked locking on the volatile field lets later resolves skip the
 * lock once the initializer has been cleared.
 */
package parcel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 延迟Class注册
 */
public final class LazyClassRegistry extends ClassRegistry {

    /**
     * Volatile, so the unlocked check in resolve sees a clear made by another thread.
     */
    @Nullable
    private volatile LazyClassInitializer lazyInitializer;

    public LazyClassRegistry(@NotNull Function1<? super Class<?>, Boolean> isTypeSupported) {
        super(isTypeSupported);
    }

    @Override
    @NotNull
    public Class<?> resolve(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if(this.lazyInitializer != null) {
            synchronized(this) {
                if(this.lazyInitializer != null) {
                    LazyClassInitializer initializer = this.lazyInitializer;
                    Intrinsics.checkNotNull(initializer);
                    initializer.initialize(this);
                }

                // Cleared only after initialize returns, so callers waiting on the lock find null
                // and skip it. If initialize throws, this line is not reached and the next resolve
                // tries again.
                this.lazyInitializer = null;
                Unit result = Unit.INSTANCE;
            }
        }

        return super.resolve(name);
    }

    /**
     * A new initializer set after an earlier one ran is run by the next resolve.
     */
    public final void setInitializer(@NotNull LazyClassInitializer initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.lazyInitializer = initializer;
    }
}
