/*
 * Holds the single frameKey string that KeyFrameOperation$$Builder writes, with a getter only.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class KeyFrameOperation extends AbsSerializedData {
    private String frameKey;

    public final String getFrameKey() {
        return frameKey;
    }
}
