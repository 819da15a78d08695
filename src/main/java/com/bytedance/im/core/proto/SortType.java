package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * How members of a conversation are sorted when they are fetched. Only the constant that the
 * code names is known; its wire value here is 0.
 */
public enum SortType implements WireEnum {
    GROUP_NAME(0);

    public static final ProtoAdapter<SortType> ADAPTER = new SortTypeAdapter();
    private final int value;

    SortType(int value) {
        this.value = value;
    }

    public static SortType fromValue(int value) {
        for (SortType id : values()) {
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

    private static final class SortTypeAdapter extends EnumAdapter<SortType> {
        SortTypeAdapter() {
            super(SortType.class);
        }

        @Override
        protected SortType fromValue(int value) {
            return SortType.fromValue(value);
        }
    }
}
