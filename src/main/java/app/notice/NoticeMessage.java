/*
 * Carries one notice message as six immutable primitive values bound by Gson to their
 * SerializedName keys. The no-argument constructor passes mask 63, which sets all six bits, so the
 * defaults constructor hands 0 for every field to the full constructor. equals compares all six
 * values and hashCode folds the same six with multiplier 31. No field can be null, so neither
 * method needs a null check.
 */
package app.notice;

import app.compat.CompatHelper;

public final class NoticeMessage {
    @com.google.gson.annotations.SerializedName("count")
    private final int count;
    @com.google.gson.annotations.SerializedName("create_time")
    private final long createTime;
    @com.google.gson.annotations.SerializedName("item_id")
    private final long itemId;
    @com.google.gson.annotations.SerializedName("msg_id")
    private final int msgId;
    @com.google.gson.annotations.SerializedName("notice_type")
    private final int noticeType;
    @com.google.gson.annotations.SerializedName("notify_group")
    private final int notifyGroup;

    public final int getNoticeType() {
        return this.noticeType;
    }

    public NoticeMessage(int count2, long createTime2, long itemId2, int msgId2, int noticeType2, int notifyGroup2) {
        this.count = count2;
        this.createTime = createTime2;
        this.itemId = itemId2;
        this.msgId = msgId2;
        this.noticeType = noticeType2;
        this.notifyGroup = notifyGroup2;
    }

    public final long getItemId() {
        return this.itemId;
    }

    /**
     * Bit 1 defaults count to 0, bit 2 createTime, bit 4 itemId, bit 8 msgId, bit 16 noticeType
     * and bit 32 notifyGroup. Mask 6 would zero only the two long fields and keep the four ints.
     */
    public NoticeMessage(int i, long j, long j2, int i2, int i3, int i4, int i5, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : j, (i5 & 4) != 0 ? 0 : j2, (i5 & 8) != 0 ? 0 : i2, (i5 & 16) != 0 ? 0 : i3, (i5 & 32) != 0 ? 0 : i4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeMessage)) {
            return false;
        }
        NoticeMessage noticeMessage = (NoticeMessage) obj;
        if (this.count != noticeMessage.count) {
            return false;
        }
        if (this.createTime != noticeMessage.createTime) {
            return false;
        }
        if (this.itemId != noticeMessage.itemId) {
            return false;
        }
        if (this.msgId != noticeMessage.msgId) {
            return false;
        }
        if (this.noticeType != noticeMessage.noticeType) {
            return false;
        }
        // notifyGroup decides the result once the other five fields have matched.
        return this.notifyGroup == noticeMessage.notifyGroup;
    }

    public NoticeMessage() {
        this(0, 0, 0, 0, 0, 0, 63, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        return (((((((((CompatHelper.identityInt(this.count) * 31) + CompatHelper.longToHash(this.createTime)) * 31) + CompatHelper.longToHash(this.itemId)) * 31) + CompatHelper.identityInt(this.msgId)) * 31) + CompatHelper.identityInt(this.noticeType)) * 31) + CompatHelper.identityInt(this.notifyGroup);
    }

    @Override
    public String toString() {
        return "NoticeMessageBean(count=" + this.count + ", createTime=" + this.createTime + ", itemId=" + this.itemId + ", msgId=" + this.msgId + ", noticeType=" + this.noticeType + ", notifyGroup=" + this.notifyGroup + ")";
    }
}
