/*
 * Serializes an EventAction: name and data become string fields 1 and 2 when non-null, and
 * timestamp is passed as long field 3 without a null check. EventOperation$$Builder and
 * HostOperation$$Builder nest EventAction objects through writeTo.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class EventAction$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        EventAction obj = (EventAction) data;
        ProtoWriter request = ProtoWriter.create(stream);
        if (obj.getName() != null) {
            request.writeString(1, obj.getName());
        }
        if (obj.getData() != null) {
            request.writeString(2, obj.getData());
        }
        request.writeLong(3, obj.getTimestamp());
        request.flush();
    }
}
