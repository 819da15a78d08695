/*
 * Kotlin function object that builds a new RectFPool, used as the lazy initializer so the pool
 * exists only after first use.
 */
package app.imageutil;

import app.pool.RectFPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RectPoolSupplier extends Lambda<RectFPool> implements Function0<RectFPool> {
    public static final RectPoolSupplier INSTANCE = new RectPoolSupplier();

    RectPoolSupplier() {
        super(0);
    }

    @Override
    public final RectFPool invoke() {
        return new RectFPool();
    }
}
