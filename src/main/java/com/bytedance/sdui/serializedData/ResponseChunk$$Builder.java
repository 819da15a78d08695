/*
 * Writes a ResponseChunk: its payload, when not null, goes to field 1 through the writer's
 * writePayload rather than through a nested writeTo buffer, and nothing else is written before the
 * flush.
 */
package com.bytedance.sdui.serializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class ResponseChunk$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        ResponseChunk obj = (ResponseChunk) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getPayload() != null) {
            writer.writePayload(1, obj.getPayload());
        }
        writer.flush();
    }
}
