/*
 * Carries a notice message read from JSON: a numeric message type, a notice code, a content block
 * with tips and template, and a position. There is no explicit constructor, so an instance built
 * in code has every field null, and values arrive only through Gson. getText reaches into the
 * content and returns its tips, so callers need not null-check the content themselves.
 */
package com.ss.android.ugc.aweme.im.common.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IMNoticeMsgStruct {

    @SerializedName("msg_type")
    private Integer msgType;

    @SerializedName("notice_code")
    private String noticeCode;

    @SerializedName("msg_content")
    private IMFromMessageTips msgContent;

    @SerializedName("position")
    private Integer position;

    public final Integer getMsgType() {
        return this.msgType;
    }

    public final String getNoticeCode() {
        return this.noticeCode;
    }

    public final IMFromMessageTips getMsgContent() {
        return this.msgContent;
    }

    /** The notice's text (its content's tips), null without content. */
    public final String getText() {
        // Returns null both when msgContent is missing and when it exists with null tips, so a
        // null result does not tell these two cases apart.
        return this.msgContent == null ? null : this.msgContent.getTips();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMNoticeMsgStruct)) {
            return false;
        }
        IMNoticeMsgStruct that = (IMNoticeMsgStruct) other;
        return Intrinsics.areEqual(this.msgType, that.msgType)
                && Intrinsics.areEqual(this.noticeCode, that.noticeCode)
                && Intrinsics.areEqual(this.msgContent, that.msgContent)
                && Intrinsics.areEqual(this.position, that.position);
    }

    @Override
    public int hashCode() {
        int result = (this.msgType == null ? 0 : this.msgType.hashCode()) * 31;
        // Folds in noticeCode and msgContent in one step. The hash of msgContent comes from
        // IMFromMessageTips.hashCode, so equal contents give equal hashes here too.
        result = ((result + (this.noticeCode == null ? 0 : this.noticeCode.hashCode())) * 31 + (this.msgContent == null ? 0 : this.msgContent.hashCode())) * 31;
        return result + (this.position == null ? 0 : this.position.hashCode());
    }

    @Override
    public String toString() {
        return "IMNoticeMsgStruct(msgType=" + this.msgType + ", noticeCode=" + this.noticeCode + ", msgContent=" + this.msgContent + ", position=" + this.position + ")";
    }
}
