/*
 * Maps the wire numbers 1 to 3 onto the three rank-update rules, with a nested adapter doing the
 * decoding through fromValue.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Which side's conversation list a message does not move up (reorder) when it arrives. */
public enum ConvRankUpdateRule implements WireEnum {
    /**
     * Numbering starts at 1, so no constant has 0 and fromValue(0) returns null.
     */
    IgnoreSenderRankUpdate(1),
    IgnoreReceiverRankUpdate(2),
    IgnoreAllRankUpdate(3);

    public static final ProtoAdapter<ConvRankUpdateRule> ADAPTER = new ConvRankUpdateRuleAdapter();
    private final int value;

    ConvRankUpdateRule(int value) {
        this.value = value;
    }

    /**
     * A linear search over the constants: fromValue(2) gives IgnoreReceiverRankUpdate and
     * fromValue(4) gives null.
     */
    public static ConvRankUpdateRule fromValue(int value) {
        for (ConvRankUpdateRule rule : values()) {
            if (rule.value == value) {
                return rule;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Sends the Wire decoder's lookups through fromValue, so adding a constant above is enough for
     * it to be decoded.
     */
    private static final class ConvRankUpdateRuleAdapter extends EnumAdapter<ConvRankUpdateRule> {
        ConvRankUpdateRuleAdapter() {
            super(ConvRankUpdateRule.class);
        }

        @Override
        protected ConvRankUpdateRule fromValue(int value) {
            return ConvRankUpdateRule.fromValue(value);
        }
    }
}
