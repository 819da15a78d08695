/*
 * Writes a CommonResponse: code always goes to field 1 as int32, and msg goes to field 2 only when
 * not null. Because msg starts as the empty string, it is null only if something assigns null to
 * it.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class CommonResponse$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        CommonResponse obj = (CommonResponse) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        writer.writeInt32(1, Integer.valueOf(obj.getCode()));
        if (obj.getMsg() != null) {
            writer.writeString(2, obj.getMsg());
        }
        writer.flush();
    }
}
