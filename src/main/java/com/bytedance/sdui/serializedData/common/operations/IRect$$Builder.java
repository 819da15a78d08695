/*
 * Serializes an IRect as four int fields in the order left, top, right, bottom, numbered 1 to 4;
 * Glyph$$Builder nests an IRect this way as a glyph's bounds.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class IRect$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        IRect obj = (IRect) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeInt(1, obj.getLeft());
        request.writeInt(2, obj.getTop());
        request.writeInt(3, obj.getRight());
        request.writeInt(4, obj.getBottom());
        request.flush();
    }
}
