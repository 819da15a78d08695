/*
 * Serializes a DetailOperation: code is always written as int field 1, and message is written as
 * string field 2 only when it is non-null, then the writer is flushed.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class DetailOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        DetailOperation obj = (DetailOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        request.writeInt(1, obj.getCode());
        if (obj.getMessage() != null) {
            request.writeString(2, obj.getMessage());
        }
        request.flush();
    }
}
