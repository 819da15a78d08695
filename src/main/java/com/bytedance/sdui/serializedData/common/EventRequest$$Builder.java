/*
 * Writes an EventRequest: requestId and traceId go to fields 1 and 2 as strings when not null,
 * then each ClientEvent in list order becomes its own field 3 entry.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;
import com.bytedance.sdui.serializedData.common.event.ClientEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import serializer.Serializer;

import encoding.ProtoWriter;

public class EventRequest$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        EventRequest obj = (EventRequest) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getRequestId() != null) {
            writer.writeString(1, obj.getRequestId());
        }
        if (obj.getTraceId() != null) {
            writer.writeString(2, obj.getTraceId());
        }
        List<ClientEvent> list = obj.getEvents();
        if (list != null) {
            // Each event is serialized through its own writeTo into a fresh buffer whose bytes
            // become one field 3 value. A request with two events therefore writes field 3 twice,
            // in list order. A null element throws NullPointerException at writeTo.
            for (int i = 0; i < list.size(); i++) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    list.get(i).writeTo(byteArrayOutputStream);
                    writer.writeBytes(3, byteArrayOutputStream.toByteArray());
                } finally {
                    // Closing a ByteArrayOutputStream has no effect; the buffer is just dropped
                    // after toByteArray has copied its bytes.
                    byteArrayOutputStream.close();
                }
            }
        }
        writer.flush();
    }
}
