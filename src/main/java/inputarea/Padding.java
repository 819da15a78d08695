/*
 * Describes a button's padding as one of two variants. AllPadding applies one size to all four
 * sides. PaddingValue holds a separate value per side, and any side may be null. The base class
 * stores the four sides as nullable Integers and exposes them through getters. InputBtnUiState
 * uses AllPadding for its default padding.
 */
package inputarea;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Padding {
    private final Integer left;
    private final Integer top;
    private final Integer right;
    private final Integer bottom;

    /**
     * Reached from the subclasses through the public overload that takes the unused marker
     * argument.
     */
    private Padding(Integer left, Integer top, Integer right, Integer bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Integer getLeft() {
        return this.left;
    }

    public Integer getTop() {
        return this.top;
    }

    public Integer getRight() {
        return this.right;
    }

    public Integer getBottom() {
        return this.bottom;
    }

    public Padding(Integer left, Integer top, Integer right, Integer bottom, DefaultConstructorMarker marker) {
        this(left, top, right, bottom);
    }

    public static final class AllPadding extends Padding {
        private final int size;

        public AllPadding(int size) {
            // For example, AllPadding(12) makes getLeft, getTop, getRight and getBottom all return
            // 12.
            super((Integer) Integer.valueOf(size), (Integer) Integer.valueOf(size), (Integer) Integer.valueOf(size), (Integer) Integer.valueOf(size),
                null);
            this.size = size;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Padding.AllPadding)) return false;
            Padding.AllPadding that = (Padding.AllPadding) other;
            // Only the size is compared, and only against another AllPadding, so AllPadding(8) is
            // not equal to PaddingValue(8, 8, 8, 8).
            return this.size == that.size;
        }

        @Override
        public int hashCode() {
            return CompatHelper.identityInt(this.size);
        }

        @Override
        public String toString() {
            return "All(size=" + this.size + ")";
        }
    }

    public static final class PaddingValue extends Padding {
        /**
         * The subclass keeps its own copy of each side and overrides the getters to return them;
         * the values are the same ones passed to the base class.
         */
        private final Integer left;
        private final Integer top;
        private final Integer right;
        private final Integer bottom;

        public PaddingValue(Integer left, Integer top, Integer right, Integer bottom) {
            super(left, top, right, bottom, null);
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public Integer getLeft() {
            return this.left;
        }

        @Override
        public Integer getTop() {
            return this.top;
        }

        @Override
        public Integer getRight() {
            return this.right;
        }

        @Override
        public Integer getBottom() {
            return this.bottom;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Padding.PaddingValue)) return false;
            Padding.PaddingValue that = (Padding.PaddingValue) other;
            // Intrinsics.areEqual treats two null sides as equal, and a null side as unequal to
            // any number.
            if (!Intrinsics.areEqual(this.getLeft(), that.getLeft())) return false;
            if (!Intrinsics.areEqual(this.getTop(), that.getTop())) return false;
            if (!Intrinsics.areEqual(this.getRight(), that.getRight())) return false;
            if (!Intrinsics.areEqual(this.getBottom(), that.getBottom())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null side hashes as 0. For example, PaddingValue(1, null, null, null) hashes to
            // ((1*31)*31)*31 = 29791.
            return (((this.getLeft() == null ? 0 : this.getLeft().hashCode()) * 31 + (this.getTop() == null ? 0 : this.getTop().hashCode())) * 31
                + (this.getRight() == null ? 0 : this.getRight().hashCode())) * 31 + (this.getBottom() != null ? this.getBottom().hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PaddingValue(left=" + this.getLeft() + ", top=" + this.getTop() + ", right=" + this.getRight() + ", bottom=" + this.getBottom() +
                ")";
        }
    }
}
