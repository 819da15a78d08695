/*
 * Writes a Frame: timestamp always goes to field 2 as uint64, then each HostOperation in list
 * order is serialized into its own buffer and written as one field 3 entry. No field 1 is written.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;
import com.bytedance.sdui.serializedData.common.operations.HostOperation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.Serializer;

import encoding.ProtoWriter;

public class Frame$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        Frame obj = (Frame) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        writer.writeUInt64(2, Long.valueOf(obj.getTimestamp()));
        List<HostOperation> list = obj.getOperations();
        if (list != null) {
            // A null list or an empty list writes no field 3. An operation whose builder cannot be
            // found still yields a field 3 entry of zero bytes, because writeTo leaves the buffer
            // empty.
            for (int i = 0; i < list.size(); i++) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    list.get(i).writeTo(byteArrayOutputStream);
                    writer.writeBytes(3, byteArrayOutputStream.toByteArray());
                } finally {
                    byteArrayOutputStream.close();
                }
            }
        }
        writer.flush();
    }
}
