/*
 * Maps the conversation category between its protobuf integer and the enum constant for Wire.
 * ADAPTER decodes through fromValue, and getValue gives the number that is written out.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The inbox a user has put a conversation in: primary or secondary. Wire values 0 and 1.
 */
public enum UserSetConversationCategory implements WireEnum {
    USER_SET_CONVERSATION_CATEGORY_PRIMARY(0),
    USER_SET_CONVERSATION_CATEGORY_SECONDARY(1);

    public static final ProtoAdapter<UserSetConversationCategory> ADAPTER = new UserSetConversationCategoryAdapter();
    private final int value;

    UserSetConversationCategory(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(). A number that no constant carries, such as 2, returns null
     * instead of throwing.
     */
    public static UserSetConversationCategory fromValue(int value) {
        for (UserSetConversationCategory item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class UserSetConversationCategoryAdapter extends EnumAdapter<UserSetConversationCategory> {
        UserSetConversationCategoryAdapter() {
            super(UserSetConversationCategory.class);
        }

        @Override
        protected UserSetConversationCategory fromValue(int value) {
            // Delegates to the public lookup, so decoding uses exactly the same number-to-constant
            // mapping, including null for unknown numbers.
            return UserSetConversationCategory.fromValue(value);
        }
    }
}
