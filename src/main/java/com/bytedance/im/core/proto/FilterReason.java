/*
 * Maps the wire integer of a filter reason to an enum constant and back, and only 0 is defined, as
 * NONE.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Why the server filtered a sent message's content (0: not filtered). */
public enum FilterReason implements WireEnum {
    NONE(0);

    public static final ProtoAdapter<FilterReason> ADAPTER = new EnumAdapter<FilterReason>(FilterReason.class) {
        @Override
        protected FilterReason fromValue(int value) {
            return FilterReason.fromValue(value);
        }
    };

    private final int value;

    FilterReason(int value) {
        this.value = value;
    }

    /**
     * Scans all constants in order. With only NONE present, fromValue(0) gives NONE, and any other
     * number, such as 7, gives null, which the adapter above passes on unchanged.
     */
    public static FilterReason fromValue(int value) {
        for (FilterReason item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
