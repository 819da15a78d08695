/*
 * Serializes a GlyphList as repeated field 1: each Glyph is encoded into its own buffer through
 * writeTo and written as one byte entry, in list order, then the writer is flushed.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class GlyphList$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        GlyphList obj = (GlyphList) data;
        ProtoWriter request = ProtoWriter.create(stream);
        List<Glyph> glyphs = obj.getGlyphs();
        // A null list and an empty list both reach the flush without any field 1 entries.
        if (glyphs != null) {
            for (int i = 0; i < glyphs.size(); i++) {
                ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
                try {
                    Glyph value = glyphs.get(i);
                    value.writeTo(objectByteArray);
                    request.writeBytes(1, objectByteArray.toByteArray());
                } finally {
                    objectByteArray.close();
                }
            }
        }
        request.flush();
    }
}
