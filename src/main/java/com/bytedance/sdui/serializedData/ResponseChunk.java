/*
 * Model holding one Payload, exposed only through a getter; its builder writes it as field 1.
 */
package com.bytedance.sdui.serializedData;

import encoding.Payload;

public final class ResponseChunk extends AbsSerializedData {
    private Payload payload;

    public final Payload getPayload() {
        return payload;
    }
}
