/*
 * Writes a PollingRequest: pollingKey goes to field 1 when not null, lastVersion to field 3 as
 * uint64, and timeoutMillis to field 4 as int64. The two longs are written on every call, with no
 * null check since they are primitives.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class PollingRequest$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        PollingRequest obj = (PollingRequest) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getPollingKey() != null) {
            writer.writeString(1, obj.getPollingKey());
        }
        writer.writeUInt64(3, Long.valueOf(obj.getLastVersion()));
        writer.writeInt64(4, Long.valueOf(obj.getTimeoutMillis()));
        writer.flush();
    }
}
