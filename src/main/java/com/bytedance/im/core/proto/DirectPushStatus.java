package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The status a direct push (such as an input-status send) answers with. Only Success is named in
 * the code; as the default status its wire value is taken as 0.
 */
public enum DirectPushStatus implements WireEnum {
    Success(0);

    public static final ProtoAdapter<DirectPushStatus> ADAPTER = new DirectPushStatusAdapter();
    private final int value;

    DirectPushStatus(int value) {
        this.value = value;
    }

    public static DirectPushStatus fromValue(int value) {
        for (DirectPushStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class DirectPushStatusAdapter extends EnumAdapter<DirectPushStatus> {
        DirectPushStatusAdapter() {
            super(DirectPushStatus.class);
        }

        @Override
        protected DirectPushStatus fromValue(int value) {
            return DirectPushStatus.fromValue(value);
        }
    }
}
