package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The role of a member in a group conversation: ordinary member, manager or owner. Only the
 * constants that the code names are known; their wire values here are 0 to 2.
 */
public enum GroupRole implements WireEnum {
    ORDINARY(0),
    MANAGER(1),
    OWNER(2);

    public static final ProtoAdapter<GroupRole> ADAPTER = new GroupRoleAdapter();
    private final int value;

    GroupRole(int value) {
        this.value = value;
    }

    public static GroupRole fromValue(int value) {
        for (GroupRole id : values()) {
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

    private static final class GroupRoleAdapter extends EnumAdapter<GroupRole> {
        GroupRoleAdapter() {
            super(GroupRole.class);
        }

        @Override
        protected GroupRole fromValue(int value) {
            return GroupRole.fromValue(value);
        }
    }
}
