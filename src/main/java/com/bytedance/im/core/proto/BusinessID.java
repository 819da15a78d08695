package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Which IM business a client, conversation or message belongs to: the app's own messaging
 * (SNAIL_IM) or the video app's message box. Only the constants that the code names are known;
 * their wire values here are 0 and 1.
 */
public enum BusinessID implements WireEnum {
    SNAIL_IM(0),
    TIKTOK_MESSAGE_BOX(1);

    public static final ProtoAdapter<BusinessID> ADAPTER = new BusinessIDAdapter();
    private final int value;

    BusinessID(int value) {
        this.value = value;
    }

    public static BusinessID fromValue(int value) {
        for (BusinessID id : values()) {
            if (id.value == value) {
                return id;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class BusinessIDAdapter extends EnumAdapter<BusinessID> {
        BusinessIDAdapter() {
            super(BusinessID.class);
        }

        @Override
        protected BusinessID fromValue(int value) {
            return BusinessID.fromValue(value);
        }
    }
}
