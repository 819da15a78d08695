/*
 * Wire enum of the client platform with a single constant, ANDROID, whose wire value is 1.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** The client platform a request comes from. */
public enum Refer implements WireEnum {
    ANDROID(1);

    public static final ProtoAdapter<Refer> ADAPTER = new EnumAdapter<Refer>(Refer.class) {
        @Override
        protected Refer fromValue(int value) {
            return Refer.fromValue(value);
        }
    };

    private final int value;

    Refer(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants. Any value other than 1, including 0, returns null.
     */
    public static Refer fromValue(int value) {
        for (Refer item : values()) {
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
