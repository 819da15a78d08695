/*
 * Writes a PollingResponse in field order 1 to 7: responseId, nextToken and debugInfo as strings,
 * and frame, payload, fallbackPayload and status as nested objects. Each nested object is
 * serialized through its own writeTo into a fresh buffer, whose bytes are then passed to
 * writeBytes. Every field is skipped when its value is null.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import serializer.Serializer;

import encoding.ProtoWriter;

public class PollingResponse$$Builder implements Serializer {

    @Override
    public void write(AbsSerializedData model, OutputStream outputStream) throws IOException {
        PollingResponse obj = (PollingResponse) model;
        ProtoWriter writer = ProtoWriter.from(outputStream);
        if (obj.getResponseId() != null) {
            writer.writeString(1, obj.getResponseId());
        }
        if (obj.getFrame() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getFrame().writeTo(byteArrayOutputStream);
                writer.writeBytes(2, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        // payload is typed as AbsSerializedData, so writeTo picks the builder of its runtime
        // class. A ResponseChunk here would go through ResponseChunk$$Builder, and a bare
        // AbsSerializedData yields an empty field 3.
        if (obj.getPayload() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getPayload().writeTo(byteArrayOutputStream);
                writer.writeBytes(3, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        if (obj.getFallbackPayload() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getFallbackPayload().writeTo(byteArrayOutputStream);
                writer.writeBytes(4, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        // status is a CommonResponse, so whenever status is set, its code is always present inside
        // field 5.
        if (obj.getStatus() != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                obj.getStatus().writeTo(byteArrayOutputStream);
                writer.writeBytes(5, byteArrayOutputStream.toByteArray());
            } finally {
                byteArrayOutputStream.close();
            }
        }
        if (obj.getNextToken() != null) {
            writer.writeString(6, obj.getNextToken());
        }
        if (obj.getDebugInfo() != null) {
            writer.writeString(7, obj.getDebugInfo());
        }
        writer.flush();
    }
}
