package com.bytedance.im.message.template.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of the message template protocol. Only the constant that the code names is known; it
 * carries the wire value 0, and other values decode to null.
 */
public enum AttachmentType implements WireEnum {
    ATTACHMENT_TYPE_STORY(0);

    public static final ProtoAdapter<AttachmentType> ADAPTER = new AttachmentTypeAdapter();
    private final int value;

    AttachmentType(int value) {
        this.value = value;
    }

    public static AttachmentType fromValue(int value) {
        return value == 0 ? ATTACHMENT_TYPE_STORY : null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class AttachmentTypeAdapter extends EnumAdapter<AttachmentType> {
        AttachmentTypeAdapter() {
            super(AttachmentType.class);
        }

        @Override
        protected AttachmentType fromValue(int value) {
            return AttachmentType.fromValue(value);
        }
    }
}
