/*
 * Serializes a HostOperation as a container of optional nested messages: each non-null member is
 * encoded by its own writeTo into a temporary ByteArrayOutputStream, and those bytes are written
 * under its field number. Members go out in a fixed order: base 1, font 2, primaryNode 4,
 * secondaryNode 5, layout 6, extra 7, the three trees 8 to 10, keyFrame 11, event 12, uiOperation
 * 13, custom 14 and detail 15, with nothing written for number 3. Null members are skipped, so an
 * empty HostOperation only flushes.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import serializer.SerializedDataWriter;

import encoding.ProtoWriter;

public class HostOperation$$Builder implements SerializedDataWriter {
    @Override
    public void write(AbsSerializedData data, OutputStream stream) throws IOException {
        HostOperation obj = (HostOperation) data;
        ProtoWriter request = ProtoWriter.create(stream);
        // base is typed as AbsSerializedData, so any subclass can be nested here, and its own
        // writeTo decides what the field 1 bytes contain.
        if (obj.getBase() != null) {
            // A separate buffer is needed because writeBytes takes a finished byte array, so the
            // nested member must be fully encoded first.
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                AbsSerializedData value = obj.getBase();
                value.writeTo(objectByteArray);
                request.writeBytes(1, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getFont() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                FontOperation value = obj.getFont();
                value.writeTo(objectByteArray);
                request.writeBytes(2, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        // primaryNode and secondaryNode share the NodeOperation type and differ only by field
        // numbers 4 and 5, so swapping these blocks would swap which node a reader treats as
        // primary.
        if (obj.getPrimaryNode() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                NodeOperation value = obj.getPrimaryNode();
                value.writeTo(objectByteArray);
                request.writeBytes(4, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getSecondaryNode() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                NodeOperation value = obj.getSecondaryNode();
                value.writeTo(objectByteArray);
                request.writeBytes(5, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getLayout() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                LayoutOperation value = obj.getLayout();
                value.writeTo(objectByteArray);
                request.writeBytes(6, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getExtra() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                ExtraOperation value = obj.getExtra();
                value.writeTo(objectByteArray);
                request.writeBytes(7, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        // The three TreeOperation members map to fields 8, 9 and 10 in primary, secondary,
        // tertiary order; each block is independent, so any of them may be null without affecting
        // the others.
        if (obj.getPrimaryTree() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                TreeOperation value = obj.getPrimaryTree();
                value.writeTo(objectByteArray);
                request.writeBytes(8, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getSecondaryTree() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                TreeOperation value = obj.getSecondaryTree();
                value.writeTo(objectByteArray);
                request.writeBytes(9, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getTertiaryTree() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                TreeOperation value = obj.getTertiaryTree();
                value.writeTo(objectByteArray);
                request.writeBytes(10, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getKeyFrame() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                KeyFrameOperation value = obj.getKeyFrame();
                value.writeTo(objectByteArray);
                request.writeBytes(11, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        // event is a single EventAction, the same type EventOperation$$Builder repeats in its
        // list; here only one is nested, as field 12.
        if (obj.getEvent() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                EventAction value = obj.getEvent();
                value.writeTo(objectByteArray);
                request.writeBytes(12, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getUiOperation() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                UIOperation value = obj.getUiOperation();
                value.writeTo(objectByteArray);
                request.writeBytes(13, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        if (obj.getCustom() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                CustomOperation value = obj.getCustom();
                value.writeTo(objectByteArray);
                request.writeBytes(14, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        // detail, field 15, is the highest number written here and the last member in the
        // sequence.
        if (obj.getDetail() != null) {
            ByteArrayOutputStream objectByteArray = new ByteArrayOutputStream();
            try {
                DetailOperation value = obj.getDetail();
                value.writeTo(objectByteArray);
                request.writeBytes(15, objectByteArray.toByteArray());
            } finally {
                objectByteArray.close();
            }
        }
        // Reached only after every member block has finished; if any writeTo fails, the flush is
        // skipped.
        request.flush();
    }
}
