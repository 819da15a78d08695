/*
 * Holds one run: start and length ints, its width and its positions list; ExtraOperation nests
 * these in its glyphRuns list.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.util.List;

public final class GlyphRun extends AbsSerializedData {
    private int start;
    private int length;
    private float width;
    private List<GlyphPosition> positions;

    public final int getStart() {
        return start;
    }

    public final int getLength() {
        return length;
    }

    public final float getWidth() {
        return width;
    }

    public final List<GlyphPosition> getPositions() {
        return positions;
    }
}
