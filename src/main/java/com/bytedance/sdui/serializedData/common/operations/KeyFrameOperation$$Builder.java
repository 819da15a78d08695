/*
 * Serializes a KeyFrameOperation as a single optional string field 1 holding frameKey; when
 * frameKey is null nothing is written before the flush, so the output carries no fields.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class KeyFrameOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        KeyFrameOperation obj = (KeyFrameOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        if (obj.getFrameKey() != null) {
            request.writeString(1, obj.getFrameKey());
        }
        request.flush();
    }
}
