package com.bytedance.sdui.serializedData.register;

import com.bytedance.sdui.serializedData.AbsSerializedData;

/**
 * One font this device has cached for the SDUI renderer: its hash and how many glyphs it holds.
 * (No wire writer: the register message's field numbers are not in this code.)
 */
public final class FontCacheItem extends AbsSerializedData {
    private int fontHash;
    private int glyphCount;

    public final int getFontHash() {
        return fontHash;
    }

    public final void setFontHash(int fontHash) {
        this.fontHash = fontHash;
    }

    public final int getGlyphCount() {
        return glyphCount;
    }

    public final void setGlyphCount(int glyphCount) {
        this.glyphCount = glyphCount;
    }
}
