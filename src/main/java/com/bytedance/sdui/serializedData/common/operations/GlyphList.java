/*
 * Wraps the list of glyphs that GlyphList$$Builder writes; setGlyphs stores the given list
 * reference as is.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.util.List;

public final class GlyphList extends AbsSerializedData {
    private List<Glyph> glyphs;

    public final List<Glyph> getGlyphs() {
        return glyphs;
    }

    public final void setGlyphs(List<Glyph> glyphs) {
        this.glyphs = glyphs;
    }
}
