/*
 * Implements k_2 so that its methods throw UnsupportedOperationException, except j, which passes
 * itself, the rect and the paint to j_2.a. DrawScope.DrawParams uses a new instance when bit 4 of
 * its mask is set, so drawing through those default params throws at the first direct canvas call.
 */
package ui.draw;

import f0.h_2;

import g0.a0_2;
import g0.j_2;
import g0.k_2;
import g0.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedCanvas implements k_2 {
    @Override
    public void f() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void c(final float x, final float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void h(final float[] matrix) {
        // The argument goes to Intrinsics.checkNotNullParameter before the throw.
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        throw new UnsupportedOperationException();
    }

    @Override
    public void b(final float left, final float top, final float right, final float bottom, final int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a(final a0_2 path, final int clipOp) {
        // A null path fails the null check first, so callers see that exception instead of
        // UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(path, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public void i(final float left, final float top, final float right, final float bottom, final y_2 paint) {
        // Only paint is checked; the four coordinates are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(paint, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void e() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j(final h_2 rect, final y_2 paint) {
        j_2.a(this, rect, paint);
    }
}
