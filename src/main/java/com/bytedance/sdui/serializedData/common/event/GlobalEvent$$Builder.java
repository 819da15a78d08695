/*
 * Writes a GlobalEvent: eventName goes to field 1 and eventGroup to field 2, each only when not
 * null. Both start as empty strings, so a null reaches these checks only through the setters.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class GlobalEvent$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        GlobalEvent obj = (GlobalEvent) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getEventName() != null) {
            writer.writeString(1, obj.getEventName());
        }
        if (obj.getEventGroup() != null) {
            writer.writeString(2, obj.getEventGroup());
        }
        writer.flush();
    }
}
