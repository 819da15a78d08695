/*
 * Holds the values FontOperation$$Builder writes: three boxed Integers and a BinaryData payload.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import encoding.BinaryData;

public final class FontOperation extends AbsSerializedData {
    private Integer hash;
    private Integer imageMaxZero;
    private Integer imageMinFF;
    private BinaryData fontLoader;

    public final Integer getHash() {
        return hash;
    }

    public final Integer getImageMaxZero() {
        return imageMaxZero;
    }

    public final Integer getImageMinFF() {
        return imageMinFF;
    }

    public final BinaryData getFontLoader() {
        return fontLoader;
    }

    /**
     * The string form lists hash, imageMaxZero and imageMinFF but leaves out fontLoader, so
     * printing an instance never renders the binary payload.
     */
    @Override
    public String toString() {
        return "FontOperation(hash=" + hash + ", imageMaxZero=" + imageMaxZero + ", imageMinFF=" + imageMinFF + ')';
    }
}
