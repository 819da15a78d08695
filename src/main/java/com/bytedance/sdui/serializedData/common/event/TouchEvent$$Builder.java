/*
 * Writes a TouchEvent: targetId goes to field 1 when not null, then touchId as int64, touchX and
 * touchY as floats, and durationMillis as int64 go to fields 2 to 5 on every call.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class TouchEvent$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        TouchEvent obj = (TouchEvent) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getTargetId() != null) {
            writer.writeString(1, obj.getTargetId());
        }
        writer.writeInt64(2, Long.valueOf(obj.getTouchId()));
        writer.writeFloat(3, Float.valueOf(obj.getTouchX()));
        writer.writeFloat(4, Float.valueOf(obj.getTouchY()));
        // A durationMillis that was never set goes out as its default -1.
        writer.writeInt64(5, Long.valueOf(obj.getDurationMillis()));
        writer.flush();
    }
}
