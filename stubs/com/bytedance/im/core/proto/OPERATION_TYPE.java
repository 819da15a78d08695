// Stand-in for the IM SDK's message property operation kind (an outside SDK): add the user's item
// under a property key of a message, or remove the user's items under it. The code names no wire
// values; they are 1 and 2 here.
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OPERATION_TYPE implements WireEnum {
    ADD_PROPERTY_ITEM(1),
    REMOVE_PROPERTY_ITEM(2);

    public static final ProtoAdapter<OPERATION_TYPE> ADAPTER = new EnumAdapter<OPERATION_TYPE>(OPERATION_TYPE.class) {
        @Override
        protected OPERATION_TYPE fromValue(int value) {
            for (OPERATION_TYPE type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    };
    private final int value;

    OPERATION_TYPE(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
