/*
 * Builder for a plain AbsSerializedData, which has no fields: write ignores the model and only
 * flushes a writer over the stream, so no field is written.
 */
package com.bytedance.sdui.serializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class AbsSerializedData$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        ProtoWriter writer = ProtoWriter.from(outputStream);

        writer.flush();
    }
}
