/*
 * Serializes a GlyphRun: start and length as fixed int fields 1 and 2, width as float field 3,
 * then each GlyphPosition as its own nested field 4 entry, in list order.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class GlyphRun$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        GlyphRun obj = (GlyphRun) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeFixedInt(1, obj.getStart());
        request.writeFixedInt(2, obj.getLength());
        request.writeFloat(3, obj.getWidth());
        List<GlyphPosition> positions = obj.getPositions();
        if (positions != null) {
            // Per element, the position is encoded into a fresh buffer and written as bytes, so
            // three positions give three field 4 entries; a null list writes none.
            for (int i = 0; i < positions.size(); i++) {
                ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
                try {
                    GlyphPosition value = positions.get(i);
                    value.writeTo(objectByteArray);
                    request.writeBytes(4, objectByteArray.toByteArray());
                } finally {
                    objectByteArray.close();
                }
            }
        }
        request.flush();
    }
}
