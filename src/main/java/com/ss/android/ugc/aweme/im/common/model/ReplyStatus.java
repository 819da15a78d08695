/*
 * Maps the protobuf integer codes 0 to 7 to reply-status constants, from CanReply through
 * NoReplyQuota. ADAPTER lets the Wire runtime decode these codes through fromValue.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReplyStatus implements WireEnum {
    CanReply(0),
    Disabled(1),
    NotSub(2),
    Punished(3),
    BulletinClosedCanReopen(4),
    StartNewBulletin(5),
    BulletinClosedCanNotReopen(6),
    NoReplyQuota(7);

    public static final ProtoAdapter<ReplyStatus> ADAPTER = new ReplyStatusAdapter();
    private final int value;

    ReplyStatus(int i) {
        this.value = i;
    }

    /**
     * Each code 0 to 7 returns the constant declared with that value. Any other int, negative or
     * above 7, returns null, so callers must handle null.
     */
    public static ReplyStatus fromValue(int i) {
        switch (i) {
            case 0:
                return CanReply;
            case 1:
                return Disabled;
            case 2:
                return NotSub;
            case 3:
                return Punished;
            case 4:
                return BulletinClosedCanReopen;
            case 5:
                return StartNewBulletin;
            case 6:
                return BulletinClosedCanNotReopen;
            case 7:
                return NoReplyQuota;
            default:
                return null;
        }
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Wire adapter that decodes each integer by delegating to ReplyStatus.fromValue.
     */
    private static final class ReplyStatusAdapter extends EnumAdapter<ReplyStatus> {
        ReplyStatusAdapter() {
            super(ReplyStatus.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected ReplyStatus fromValue(int i) {
            return ReplyStatus.fromValue(i);
        }
    }
}
