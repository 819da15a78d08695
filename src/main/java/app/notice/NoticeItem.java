/*
 * Holds one notice entry that Gson reads from JSON, with each field bound to the snake_case key in
 * its SerializedName annotation. The no-argument constructor goes through the defaults constructor
 * with every mask bit set, and that constructor calls the full constructor with null, zero or
 * false for each field. equals and hashCode compare and fold the same fourteen fields in the same
 * order, including the nested TemplateNotice and CommentNotice objects, so equal items always hash
 * alike. Fields are not final, but only four of them have getters.
 */
package app.notice;

import app.compat.CompatHelper;
import com.bytedance.snail.notice.model.CommentNotice;

public final class NoticeItem {
    /**
     * Boxed Long, so a missing id can stay null; equals treats two nulls as a match, and hashCode
     * adds 0 for a null.
     */
    @com.google.gson.annotations.SerializedName("nid")
    private Long nid;
    @com.google.gson.annotations.SerializedName("type")
    private int type;
    @com.google.gson.annotations.SerializedName("create_time")
    private long createTime;
    @com.google.gson.annotations.SerializedName("user_id")
    private Long userId;
    @com.google.gson.annotations.SerializedName("lowest_position")
    private int lowestPosition;
    @com.google.gson.annotations.SerializedName("task_id")
    private long taskId;
    @com.google.gson.annotations.SerializedName("is_friend")
    private boolean isFriend;
    @com.google.gson.annotations.SerializedName("has_read")
    private boolean hasRead;
    @com.google.gson.annotations.SerializedName("template_notice")
    private TemplateNotice templateNotice;
    @com.google.gson.annotations.SerializedName("template_id")
    private String templateId;
    @com.google.gson.annotations.SerializedName("comment")
    private CommentNotice comment;
    @com.google.gson.annotations.SerializedName("unsubscribed_status")
    private int unsubscribedStatus;
    @com.google.gson.annotations.SerializedName("channel_category")
    private int channelCategory;
    @com.google.gson.annotations.SerializedName("category_title")
    private String categoryTitle;

    /**
     * Mask 16383 is 2^14 - 1, which sets all fourteen low bits, so every argument passed here is
     * replaced by its default: null for the boxed and object fields, 0 for numbers and false for
     * the two flags.
     */
    public NoticeItem() {
        this((Long) null, 0, 0, (Long) null, 0, 0, false, false, (TemplateNotice) null, (String) null, (CommentNotice) null, 0, 0, (String) null, 16383, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public final int getType() {
        return this.type;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final boolean isHasRead() {
        return this.hasRead;
    }

    public final TemplateNotice getTemplateNotice() {
        return this.templateNotice;
    }

    /**
     * Assigns each argument as given, with no null checks, so nid, userId and every object field
     * may be null afterwards; the parameter named notice is stored in the comment field.
     */
    public NoticeItem(Long nid, int type, long createTime, Long userId, int lowestPosition, long taskId, boolean isFriend, boolean hasRead, TemplateNotice templateNotice, String templateId, CommentNotice notice, int unsubscribedStatus2, int channelCategory2, String categoryTitle2) {
        this.nid = nid;
        this.type = type;
        this.createTime = createTime;
        this.userId = userId;
        this.lowestPosition = lowestPosition;
        this.taskId = taskId;
        this.isFriend = isFriend;
        this.hasRead = hasRead;
        this.templateNotice = templateNotice;
        this.templateId = templateId;
        this.comment = notice;
        this.unsubscribedStatus = unsubscribedStatus2;
        this.channelCategory = channelCategory2;
        this.categoryTitle = categoryTitle2;
    }

    /**
     * Bit (1 << n) of the mask replaces the n-th parameter with its default. For example, mask 2 |
     * 128 = 130 keeps every argument except type, which becomes 0, and hasRead, which becomes
     * false. The trailing marker argument only tells this signature apart and is never read.
     */
    public NoticeItem(Long l, int i, long j, Long l2, int i2, long j2, boolean z, boolean z2, TemplateNotice templateNotice2, String str, CommentNotice commentNotice, int i3, int i4, String str2, int i5, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // The last test is written as == 0 with its branches swapped, so it follows the same rule
        // as the others: categoryTitle keeps str2 when bit 8192 is clear and becomes null when it
        // is set.
        this((i5 & 1) != 0 ? null : l, (i5 & 2) != 0 ? 0 : i, (i5 & 4) != 0 ? 0 : j, (i5 & 8) != 0 ? null : l2, (i5 & 16) != 0 ? 0 : i2, (i5 & 32) != 0 ? 0 : j2, (i5 & 64) != 0 ? false : z, (i5 & 128) != 0 ? false : z2, (i5 & 256) != 0 ? null : templateNotice2, (i5 & 512) != 0 ? null : str, (i5 & 1024) != 0 ? null : commentNotice, (i5 & 2048) != 0 ? 0 : i3, (i5 & 4096) != 0 ? 0 : i4, (i5 & 8192) == 0 ? str2 : null);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit; the instanceof test below also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeItem)) {
            return false;
        }
        NoticeItem noticeItem = (NoticeItem) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, a single null does not, and otherwise
        // it defers to the object's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nid, noticeItem.nid)) {
            return false;
        }
        if (this.type != noticeItem.type) {
            return false;
        }
        if (this.createTime != noticeItem.createTime) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, noticeItem.userId)) {
            return false;
        }
        if (this.lowestPosition != noticeItem.lowestPosition) {
            return false;
        }
        if (this.taskId != noticeItem.taskId) {
            return false;
        }
        if (this.isFriend != noticeItem.isFriend) {
            return false;
        }
        if (this.hasRead != noticeItem.hasRead) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.templateNotice, noticeItem.templateNotice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.templateId, noticeItem.templateId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.comment, noticeItem.comment)) {
            return false;
        }
        if (this.unsubscribedStatus != noticeItem.unsubscribedStatus) {
            return false;
        }
        if (this.channelCategory != noticeItem.channelCategory) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.categoryTitle, noticeItem.categoryTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Long l = this.nid;
        int i = 0;
        // Folds the fields in the order equals reads them, multiplying by 31 before each addition.
        // A null reference adds 0 and a boolean adds 1 or 0; the int and long fields pass through
        // CompatHelper.
        int hashCode = (((((((l == null ? 0 : l.hashCode()) * 31) + CompatHelper.identityInt(this.type)) * 31) + CompatHelper.longToHash(this.createTime)) * 31) + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        int identityInt = ((((((hashCode + CompatHelper.identityInt(this.lowestPosition)) * 31) + CompatHelper.longToHash(this.taskId)) * 31) + (this.isFriend ? 1 : 0)) * 31) + (this.hasRead ? 1 : 0);
        TemplateNotice templateNotice2 = this.templateNotice;
        int hashCode2 = (identityInt * 31) + (templateNotice2 == null ? 0 : templateNotice2.hashCode());
        String str = this.templateId;
        // i stays 0 when templateId is null, so a null id adds nothing to the sum.
        int hashCode3 = hashCode2 * 31;
        if (str != null) {
            i = str.hashCode();
        }
        CommentNotice commentNotice = this.comment;
        int hashCode4 = (((((((hashCode3 + i) * 31) + (commentNotice == null ? 0 : commentNotice.hashCode())) * 31) + CompatHelper.identityInt(this.unsubscribedStatus)) * 31) + CompatHelper.identityInt(this.channelCategory)) * 31;
        String str2 = this.categoryTitle;
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoticeList(nid=" + this.nid + ", type=" + this.type + ", createTime=" + this.createTime + ", userId=" + this.userId + ", lowestPosition=" + this.lowestPosition + ", taskId=" + this.taskId + ", isFriend=" + this.isFriend + ", hasRead=" + this.hasRead + ", templateNotice=" + this.templateNotice + ", templateId=" + this.templateId + ", commentNotice=" + this.comment + ", unsubscribedStatus=" + this.unsubscribedStatus + ", channelCategory=" + this.channelCategory + ", categoryTitle=" + this.categoryTitle + ")";
    }
}
