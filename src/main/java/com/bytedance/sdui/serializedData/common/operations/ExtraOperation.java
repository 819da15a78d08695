/*
 * Holds the flag and glyph runs that ExtraOperation$$Builder writes; extraFlag is a boxed Long and
 * may be null.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.util.List;

public final class ExtraOperation extends AbsSerializedData {
    private Long extraFlag;
    private List<GlyphRun> glyphRuns;

    public final Long getExtraFlag() {
        return extraFlag;
    }

    public final List<GlyphRun> getGlyphRuns() {
        return glyphRuns;
    }
}
