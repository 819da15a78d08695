/*
 * Mutable integer rectangle given by its left, top, right and bottom edges and used as Glyph
 * bounds. The setters accept any int values, with no check that left stays at or below right or
 * top at or below bottom.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class IRect extends AbsSerializedData {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public final int getLeft() {
        return left;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final int getTop() {
        return top;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final int getRight() {
        return right;
    }

    public final void setRight(int right) {
        this.right = right;
    }

    public final int getBottom() {
        return bottom;
    }

    public final void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
