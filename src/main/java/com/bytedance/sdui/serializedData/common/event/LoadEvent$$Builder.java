/*
 * Writes a LoadEvent: pageName goes to field 1 when not null, then the writer is flushed. The
 * field starts as the empty string, so a new event reaches writeString with empty text.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class LoadEvent$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        LoadEvent obj = (LoadEvent) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getPageName() != null) {
            writer.writeString(1, obj.getPageName());
        }
        writer.flush();
    }
}
