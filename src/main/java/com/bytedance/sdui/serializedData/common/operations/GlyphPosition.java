/*
 * Holds one glyph's index and x, y coordinates; with no setters, GlyphPosition$$Builder reads
 * whatever values were assigned outside this class.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class GlyphPosition extends AbsSerializedData {
    private int index;
    private float x;
    private float y;

    public final int getIndex() {
        return index;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
