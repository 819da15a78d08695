/*
 * Serializes an Edges value as four float fields in the fixed order left, top, right, bottom,
 * numbered 1 to 4; none is optional, since primitive floats cannot be null, and the writer is
 * flushed at the end.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class Edges$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        Edges obj = (Edges) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeFloat(1, obj.getLeft());
        request.writeFloat(2, obj.getTop());
        request.writeFloat(3, obj.getRight());
        request.writeFloat(4, obj.getBottom());
        request.flush();
    }
}
