/*
 * Mutable holder for one glyph's id, advance, bounding IRect and drawer data; the setters let
 * callers build it before Glyph$$Builder writes it, and GlyphList groups several.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import encoding.BinaryData;

public final class Glyph extends AbsSerializedData {
    private int glyphId;
    private int advance;
    /**
     * May stay null; Glyph$$Builder then omits field 3.
     */
    private IRect bounds;
    /**
     * May stay null; field 4 is then omitted.
     */
    private BinaryData drawer;

    public final int getGlyphId() {
        return glyphId;
    }

    public final void setGlyphId(int glyphId) {
        this.glyphId = glyphId;
    }

    public final int getAdvance() {
        return advance;
    }

    public final void setAdvance(int advance) {
        this.advance = advance;
    }

    public final IRect getBounds() {
        return bounds;
    }

    public final void setBounds(IRect bounds) {
        this.bounds = bounds;
    }

    public final BinaryData getDrawer() {
        return drawer;
    }

    public final void setDrawer(BinaryData drawer) {
        this.drawer = drawer;
    }
}
