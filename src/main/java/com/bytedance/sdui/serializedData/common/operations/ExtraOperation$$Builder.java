/*
 * Serializes an ExtraOperation: extraFlag is passed as long field 1 with no null check. Then every
 * GlyphRun in glyphRuns is encoded into its own buffer and written as a separate field 2 entry, in
 * list order.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class ExtraOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        ExtraOperation obj = (ExtraOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeLong(1, obj.getExtraFlag());
        List<GlyphRun> glyphRuns = obj.getGlyphRuns();
        if (glyphRuns != null) {
            // One buffer per element keeps each run's bytes apart, so two runs give two field 2
            // entries; a null list writes nothing for field 2.
            for (int i = 0; i < glyphRuns.size(); i++) {
                ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
                try {
                    GlyphRun value = glyphRuns.get(i);
                    value.writeTo(objectByteArray);
                    request.writeBytes(2, objectByteArray.toByteArray());
                } finally {
                    objectByteArray.close();
                }
            }
        }
        request.flush();
    }
}
