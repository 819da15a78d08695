package com.bytedance.sdui.serializedData.register;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.util.List;

/**
 * The fonts this device has cached for the SDUI renderer and one checksum over them, so the
 * server knows which glyphs it need not send again. (No wire writer: the register message's field
 * numbers are not in this code.)
 */
public final class FontsToken extends AbsSerializedData {
    private List<FontCacheItem> fonts;
    private int checksum;

    public final List<FontCacheItem> getFonts() {
        return fonts;
    }

    public final void setFonts(List<FontCacheItem> fonts) {
        this.fonts = fonts;
    }

    public final int getChecksum() {
        return checksum;
    }

    public final void setChecksum(int checksum) {
        this.checksum = checksum;
    }
}
