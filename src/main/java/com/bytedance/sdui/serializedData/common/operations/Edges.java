/*
 * Holds four float edge values read by Edges$$Builder; with no setters, the fields keep their
 * default 0.0f unless assigned by code outside this class.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class Edges extends AbsSerializedData {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public final float getLeft() {
        return left;
    }

    public final float getTop() {
        return top;
    }

    public final float getRight() {
        return right;
    }

    public final float getBottom() {
        return bottom;
    }
}
