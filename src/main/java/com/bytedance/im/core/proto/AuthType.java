/*
 * Maps the wire integer for a request's authentication kind to a constant; the only member is
 * TOKEN, carried as 0.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** How a request is authenticated (the client option's value). */
public enum AuthType implements WireEnum {
    TOKEN(0);

    public static final ProtoAdapter<AuthType> ADAPTER = new EnumAdapter<AuthType>(AuthType.class) {
        @Override
        protected AuthType fromValue(int value) {
            return AuthType.fromValue(value);
        }
    };

    private final int value;

    AuthType(int value) {
        this.value = value;
    }

    /**
     * Scans values() for a matching number, so fromValue(0) gives TOKEN, while any other number,
     * such as 1, gives null rather than throwing.
     */
    public static AuthType fromValue(int value) {
        for (AuthType item : values()) {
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
