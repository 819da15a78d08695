// Stand-in for the IM SDK's group join application status (an outside SDK): where an application
// to join a group stands; its wire values are its order, from 1.
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ApplyStatusCode implements WireEnum {
    APPLYING,
    AGREED,
    REJECTED,
    INVALID;

    public static final ProtoAdapter<ApplyStatusCode> ADAPTER = new EnumAdapter<ApplyStatusCode>(ApplyStatusCode.class) {
        @Override
        protected ApplyStatusCode fromValue(int value) {
            return value >= 1 && value <= values().length ? values()[value - 1] : null;
        }
    };

    @Override
    public int getValue() {
        return ordinal() + 1;
    }
}
