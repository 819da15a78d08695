/*
 * Serializes a GlyphPosition: index as unsigned int field 1, then x and y as float fields 2 and 3.
 * GlyphRun$$Builder nests these through writeTo.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class GlyphPosition$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        GlyphPosition obj = (GlyphPosition) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeUnsignedInt(1, obj.getIndex());
        request.writeFloat(2, obj.getX());
        request.writeFloat(3, obj.getY());
        request.flush();
    }
}
