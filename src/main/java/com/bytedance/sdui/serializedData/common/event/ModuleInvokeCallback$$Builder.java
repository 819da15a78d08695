/*
 * Writes a ModuleInvokeCallback: callbackId always goes to field 1 as int64, and moduleName goes
 * to field 2 when not null. The same builder serves both the invokeCallback and invokeResponse
 * slots of ClientEvent.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class ModuleInvokeCallback$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        ModuleInvokeCallback obj = (ModuleInvokeCallback) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        writer.writeInt64(1, Long.valueOf(obj.getCallbackId()));
        if (obj.getModuleName() != null) {
            writer.writeString(2, obj.getModuleName());
        }
        writer.flush();
    }
}
