/*
 * Serializes a Glyph: glyphId and advance as unsigned int fields 1 and 2, bounds as a nested IRect
 * in field 3, and drawer as binary field 4. Either of the last two is skipped when null.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class Glyph$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        Glyph obj = (Glyph) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeUnsignedInt(1, obj.getGlyphId());
        request.writeUnsignedInt(2, obj.getAdvance());
        // bounds is encoded by its own writeTo into a separate buffer, and only the resulting byte
        // array is written, so the IRect's fields sit inside field 3 rather than mixing with this
        // glyph's fields.
        if (obj.getBounds() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                IRect value = obj.getBounds();
                value.writeTo(objectByteArray);
                request.writeBytes(3, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getDrawer() != null) {
            request.writeBinary(4, obj.getDrawer());
        }
        request.flush();
    }
}
