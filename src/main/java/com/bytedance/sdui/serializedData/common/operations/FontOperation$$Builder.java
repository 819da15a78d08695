/*
 * Serializes a FontOperation: hash as fixed int field 1, imageMaxZero and imageMinFF as unsigned
 * int fields 2 and 3, and fontLoader as binary field 4 only when non-null.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class FontOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        FontOperation obj = (FontOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        // The three Integer getters are passed without null checks, unlike fontLoader.
        request.writeFixedInt(1, obj.getHash());
        request.writeUnsignedInt(2, obj.getImageMaxZero());
        request.writeUnsignedInt(3, obj.getImageMinFF());
        if (obj.getFontLoader() != null) {
            request.writeBinary(4, obj.getFontLoader());
        }
        request.flush();
    }
}
