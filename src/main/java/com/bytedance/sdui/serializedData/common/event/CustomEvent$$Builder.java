/*
 * Writes a CustomEvent: eventName, category and label go to fields 1, 3 and 4 as strings when not
 * null, and timestamp and duration go to fields 2 and 5 as int64 on every call.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class CustomEvent$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        CustomEvent obj = (CustomEvent) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getEventName() != null) {
            writer.writeString(1, obj.getEventName());
        }
        writer.writeInt64(2, Long.valueOf(obj.getTimestamp()));
        if (obj.getCategory() != null) {
            writer.writeString(3, obj.getCategory());
        }
        if (obj.getLabel() != null) {
            writer.writeString(4, obj.getLabel());
        }
        // With no setDuration call this writes the default -1.
        writer.writeInt64(5, Long.valueOf(obj.getDuration()));
        writer.flush();
    }
}
