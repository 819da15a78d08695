/*
 * Implements f1.e_2 by forwarding density reads to a mutable DrawParams holder. The holder starts
 * with every default: DrawScopes' default density, o_2.Ltr, a new UnsupportedCanvas and l_2.a.b()
 * as size. Because getDensity and A read the holder at call time, setDensity changes their later
 * results. DrawParams acts as a data class, with componentN accessors and field-wise equals,
 * hashCode and toString.
 */
package ui.draw;

import f0.l_2;

import f1.o_2;

import g0.k_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawScope implements f1.e_2 {
    public static final class DrawParams {
        private f1.e_2 density;

        private o_2 layoutDirection;

        private k_2 canvas;

        private long size;

        /**
         * This is the only constructor that stores fields, and the other two funnel into it, so
         * every DrawParams passes the three non-null checks.
         */
        private DrawParams(
                final f1.e_2 density,
                final o_2 layoutDirection,
                final k_2 canvas,
                final long size
        ) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "density");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
            this.density = density;
            this.layoutDirection = layoutDirection;
            this.canvas = canvas;
            this.size = size;
        }

        /**
         * density2 is a bit mask: 1 defaults density, 2 defaults layoutDirection, 4 defaults
         * canvas and 8 defaults size. For example, mask 5 replaces density and canvas but keeps
         * the given layoutDirection and size.
         */
        public DrawParams(
                f1.e_2 density,
                o_2 layoutDirection,
                k_2 canvas,
                long size,
                final int density2,
                final DefaultConstructorMarker layoutDirection2) {
            this(
                    (density2 & 1) != 0 ? DrawScopes.getDefaultDensity() : density,
                    (density2 & 2) != 0 ? o_2.Ltr : layoutDirection,
                    (density2 & 4) != 0 ? new UnsupportedCanvas() : canvas,
                    (density2 & 8) != 0 ? l_2.a.b() : size,
                    null);
        }

        public final f1.e_2 getDensityAlias() {
            return this.density;
        }

        /**
         * The setters reject null through the parameter check; setSize has no check because size
         * is a primitive long.
         */
        public final void setDensity(final f1.e_2 density) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "<set-?>");
            this.density = density;
        }

        public final void setLayoutDirection(final o_2 layoutDirection) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutDirection, "<set-?>");
            this.layoutDirection = layoutDirection;
        }

        public final void setCanvas(final k_2 canvas) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "<set-?>");
            this.canvas = canvas;
        }

        public final void setSize(final long size) {
            this.size = size;
        }

        public DrawParams(
                final f1.e_2 density,
                final o_2 layoutDirection,
                final k_2 canvas,
                final long size,
                final DefaultConstructorMarker $constructor_marker) {
            this(density, layoutDirection, canvas, size);
        }

        public final f1.e_2 component1() {
            return this.density;
        }

        public final o_2 component2() {
            return this.layoutDirection;
        }

        public final k_2 component3() {
            return this.canvas;
        }

        public final long component4() {
            return this.size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DrawScope.DrawParams)) {
                return false;
            }

            final DrawScope.DrawParams other = (DrawScope.DrawParams) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.density, other.density)) {
                return false;
            }
            // layoutDirection uses reference equality, while density and canvas go through
            // Intrinsics.areEqual, which compares with equals.
            if (this.layoutDirection != other.layoutDirection) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.canvas, other.canvas)) {
                return false;
            }
            // size is compared through l_2.d rather than ==; hashCode and toString likewise format
            // size through l_2.g and l_2.h.
            if (!l_2.d(this.size, other.size)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold of the four field hashes; int overflow wraps, which
            // hashing tolerates.
            return (((this.density.hashCode() * 31 + this.layoutDirection.hashCode()) * 31 + this.canvas.hashCode())
                    * 31
                    + l_2.g(this.size));
        }

        @Override
        public String toString() {
            return "DrawParams(density="
                    + this.density
                    + ", layoutDirection="
                    + this.layoutDirection
                    + ", canvas="
                    + this.canvas
                    + ", size="
                    + l_2.h(this.size)
                    + ")";
        }
    }

    /**
     * Mask 15 is 1 | 2 | 4 | 8, so all four arguments are replaced by defaults and the nulls never
     * reach the not-null checks.
     */
    private final DrawScope.DrawParams drawParams = new DrawScope.DrawParams(null, null, null, 0L, 15, null);

    /**
     * Anonymous DrawContext whose own field asks DrawScopes for a DrawScopeImpl, passing this
     * context object rather than the outer DrawScope.
     */
    private final DrawContext scope =

            new DrawContext() {
                private final DrawScopeImpl drawScope = DrawScopes.createDrawScope(this);
            };

    /**
     * Returns the live holder, not a copy, so changes made through its setters change what this
     * scope reports.
     */
    public final DrawScope.DrawParams getDrawParams() {
        return this.drawParams;
    }

    @Override
    public float getDensity() {
        return this.drawParams.getDensityAlias().getDensity();
    }

    @Override
    public float A() {
        return this.drawParams.getDensityAlias().A();
    }

    /**
     * D, H and r forward to static f1.d_2 helpers, with this scope as the first argument.
     */
    @Override
    public float D(float value) {
        return f1.d_2.b(this, value);
    }

    @Override
    public long H(long value) {
        return f1.d_2.c(this, value);
    }

    @Override
    public float r(long value) {
        return f1.d_2.a(this, value);
    }
}
