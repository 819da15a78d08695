/*
 * Kotlin function object that builds a new MatrixPool, used as the lazy initializer so the pool
 * exists only after first use.
 */
package app.imageutil;

import app.pool.MatrixPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MatrixPoolSupplier extends Lambda<MatrixPool> implements Function0<MatrixPool> {
    public static final MatrixPoolSupplier INSTANCE = new MatrixPoolSupplier();

    MatrixPoolSupplier() {
        super(0);
    }

    @Override
    public final MatrixPool invoke() {
        return new MatrixPool();
    }
}
