/*
 * Serializes an EventOperation: eventTime as long field 1, eventTag as string field 2 when
 * non-null, then each EventAction as its own field 3 entry. The list is flattened into repeated
 * field 3 in list order before the writer is flushed.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class EventOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        EventOperation obj = (EventOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeLong(1, obj.getEventTime());
        if (obj.getEventTag() != null) {
            request.writeString(2, obj.getEventTag());
        }
        List<EventAction> actions = obj.getActions();
        if (actions != null) {
            // Each action is encoded into a fresh buffer first because writeBytes takes a finished
            // byte array; a null list and an empty list both produce no field 3 entries.
            for (int i = 0; i < actions.size(); i++) {
                ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
                try {
                    EventAction value = actions.get(i);
                    value.writeTo(objectByteArray);
                    request.writeBytes(3, objectByteArray.toByteArray());
                } finally {
                    objectByteArray.close();
                }
            }
        }
        request.flush();
    }
}
