/*
 * Writes a ClientEvent by checking its seven event slots in turn and writing each non-null one as
 * a nested object: load 1, touch 2, custom 3, extra 4, global 5, invokeCallback 6, invokeResponse
 * 7. Each slot is serialized by its own writeTo into a fresh buffer that is then passed to
 * writeBytes. Nothing limits output to one slot: an event with both touch and custom set writes
 * fields 2 and 3.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class ClientEvent$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        ClientEvent obj = (ClientEvent) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getLoadEvent() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getLoadEvent().writeTo(byteArrayOutputStream);
                writer.writeBytes(1, byteArrayOutputStream.toByteArray());
            } finally {
                // Closing has no effect on a ByteArrayOutputStream; the buffer is dropped once
                // toByteArray has copied its bytes out.
                byteArrayOutputStream.close();
            }
        }
        if (obj.getTouchEvent() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getTouchEvent().writeTo(byteArrayOutputStream);
                writer.writeBytes(2, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        if (obj.getCustomEvent() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getCustomEvent().writeTo(byteArrayOutputStream);
                writer.writeBytes(3, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        // extraEvent is typed as AbsSerializedData, so its runtime class picks the builder. For
        // example, a TouchEvent placed here writes the TouchEvent fields inside field 4.
        if (obj.getExtraEvent() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getExtraEvent().writeTo(byteArrayOutputStream);
                writer.writeBytes(4, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        if (obj.getGlobalEvent() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getGlobalEvent().writeTo(byteArrayOutputStream);
                writer.writeBytes(5, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        // invokeCallback and invokeResponse share the ModuleInvokeCallback type and builder, so
        // only the field number, 6 or 7, tells them apart in the output.
        if (obj.getInvokeCallback() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getInvokeCallback().writeTo(byteArrayOutputStream);
                writer.writeBytes(6, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        if (obj.getInvokeResponse() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getInvokeResponse().writeTo(byteArrayOutputStream);
                writer.writeBytes(7, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        // An event with every slot null writes no field, only the flush.
        writer.flush();
    }
}
