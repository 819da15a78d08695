/*
 * Serializes a CustomOperation through ProtoWriter, writing key, scope and value as string fields
 * 1 to 3, each skipped when null, then version as field 4, and flushes the writer.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class CustomOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        CustomOperation obj = (CustomOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        if (obj.getKey() != null) {
            request.writeString(1, obj.getKey());
        }
        if (obj.getScope() != null) {
            request.writeString(2, obj.getScope());
        }
        if (obj.getValue() != null) {
            request.writeString(3, obj.getValue());
        }
        // Unlike the three strings, version has no null check and is handed to the writer on every
        // call.
        request.writeLong(4, obj.getVersion());
        request.flush();
    }
}
