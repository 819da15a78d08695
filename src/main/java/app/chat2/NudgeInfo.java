/*
 * Carries everything a nudge send needs: the frequency control to apply, the page scenario it
 * starts from, and whether a quoted video may be sent. It also holds the quoted content type,
 * userId, and optional aweme info, attachment and reference data. The primary constructor enforces
 * non-null enums and userId, while the mask constructor fills omitted trailing arguments with
 * defaults before delegating to it. equals and hashCode cover all eight fields and handle the
 * three nullable objects null-safely.
 */
package app.chat2;

import com.bytedance.im.core.proto.ReferenceInfo;

import java.io.Serializable;

import app.component.AttachmentComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 打招呼所需要的数据
 */
public final class NudgeInfo {
    private FrequencyControlType frequencyControlType;
    private PageScenario pageScenario;
    private boolean enableSendNudgeWithQuotedVideo;
    private QuotedInfoType quotedInfoType;
    private Serializable awemeInfo;
    private String userId;
    private AttachmentComponent attachmentComponent;
    private ReferenceInfo referenceInfo;

    /**
     * Throws on a null frequencyControlType, pageScenario, quotedInfoType or userId; awemeInfo,
     * attachmentComponent and referenceInfo may be null and stay null.
     */
    public NudgeInfo(FrequencyControlType frequencyControlType, PageScenario pageScenario, boolean enableSendNudgeWithQuotedVideo, QuotedInfoType quotedInfoType, Serializable awemeInfo, String userId, AttachmentComponent attachmentComponent, ReferenceInfo referenceInfo) {
        Intrinsics.checkNotNullParameter(frequencyControlType, "frequencyControlType");
        Intrinsics.checkNotNullParameter(pageScenario, "pageScenario");
        Intrinsics.checkNotNullParameter(quotedInfoType, "quotedInfoType");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.frequencyControlType = frequencyControlType;
        this.pageScenario = pageScenario;
        this.enableSendNudgeWithQuotedVideo = enableSendNudgeWithQuotedVideo;
        this.quotedInfoType = quotedInfoType;
        this.awemeInfo = awemeInfo;
        this.userId = userId;
        this.attachmentComponent = attachmentComponent;
        this.referenceInfo = referenceInfo;
    }

    /**
     * Each set bit of i replaces one argument with its default: 4 gives false, 8 gives
     * QuotedInfoType.NONE, 16 a null awemeInfo, 32 an empty userId, 64 a null attachment and 128 a
     * null reference. For example, i = 40 (8 + 32) sets NONE and an empty userId and keeps the
     * other arguments as passed. Defaults apply before the primary constructor's checks, so a null
     * userId passes when bit 32 is set. No bit covers the first two arguments, so they must always
     * be non-null.
     */
    public NudgeInfo(FrequencyControlType frequencyControlType, PageScenario pageScenario, boolean enableSendNudgeWithQuotedVideo, QuotedInfoType quotedInfoType, Serializable awemeInfo, String userId, AttachmentComponent attachmentComponent, ReferenceInfo referenceInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(frequencyControlType, pageScenario, (i & 4) != 0 ? false : enableSendNudgeWithQuotedVideo, (i & 8) != 0 ? QuotedInfoType.NONE : quotedInfoType, (i & 16) != 0 ? null : awemeInfo, (i & 32) != 0 ? "" : userId, (i & 64) != 0 ? null : attachmentComponent, (i & 128) != 0 ? null : referenceInfo);
    }

    public final FrequencyControlType getFrequencyControlType() {
        return this.frequencyControlType;
    }

    public final PageScenario getPageScenario() {
        return this.pageScenario;
    }

    public final boolean getEnableSendNudgeWithQuotedVideo() {
        return this.enableSendNudgeWithQuotedVideo;
    }

    public final QuotedInfoType getQuotedInfoType() {
        return this.quotedInfoType;
    }

    public final Serializable getAwemeInfo() {
        return this.awemeInfo;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final AttachmentComponent getAttachmentComponent() {
        return this.attachmentComponent;
    }

    public final ReferenceInfo getReferenceInfo() {
        return this.referenceInfo;
    }

    /**
     * Enums and the boolean compare directly; awemeInfo, attachmentComponent and referenceInfo use
     * null-safe equals, so two nulls match.
     */
    @Override
    public boolean equals(Object odata) {
        if (this == odata) {
            return true;
        }
        if (!(odata instanceof NudgeInfo)) {
            return false;
        }
        NudgeInfo nudgeInfo = (NudgeInfo) odata;
        if (this.frequencyControlType != nudgeInfo.frequencyControlType) {
            return false;
        }
        if (this.pageScenario != nudgeInfo.pageScenario) {
            return false;
        }
        if (this.enableSendNudgeWithQuotedVideo != nudgeInfo.enableSendNudgeWithQuotedVideo) {
            return false;
        }
        if (this.quotedInfoType != nudgeInfo.quotedInfoType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awemeInfo, nudgeInfo.awemeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, nudgeInfo.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentComponent, nudgeInfo.attachmentComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceInfo, nudgeInfo.referenceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold in the same field order as equals; each null optional object
        // contributes 0, e.g. a null awemeInfo leaves hash unchanged before the next multiply.
        int hash = ((((((this.frequencyControlType.hashCode() * 31) + this.pageScenario.hashCode()) * 31) + (this.enableSendNudgeWithQuotedVideo ? 1 : 0)) * 31) + this.quotedInfoType.hashCode()) * 31;
        Serializable obj = this.awemeInfo;
        int hash2 = (((hash + (obj == null ? 0 : obj.hashCode())) * 31) + this.userId.hashCode()) * 31;
        AttachmentComponent attachmentComponent = this.attachmentComponent;
        int hash3 = (hash2 + (attachmentComponent == null ? 0 : attachmentComponent.hashCode())) * 31;
        ReferenceInfo referenceInfo = this.referenceInfo;
        return hash3 + (referenceInfo != null ? referenceInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Concatenates every field; null optional objects print as the text null.
        return "NudgeInfo(frequencyControlType=" + this.frequencyControlType + ", pageScenario=" + this.pageScenario + ", enableSendNudgeWithQuotedVideo=" + this.enableSendNudgeWithQuotedVideo + ", quotedInfoType=" + this.quotedInfoType + ", awemeInfo=" + this.awemeInfo + ", userId=" + this.userId + ", attachmentComponent=" + this.attachmentComponent + ", referenceInfo=" + this.referenceInfo + ')';
    }
}
