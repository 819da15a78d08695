/*
 * Immutable holder for the send-side unavailable aweme cell, with the same seven fields and the
 * same null rules as the receive variant. Equality, hashCode and toString cover every field in
 * declaration order. The diff hooks hand this instance to
 * UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults, which passes it on to the skeleton
 * layout helper.
 */
package app.chat.cell;

import im.unavailable.AwemeStatus;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonResult;

public final class UnavailableAwemeSkeletonLayoutDataSend implements UnavailableAwemeSkeletonLayoutData {
    private final SkeletonResult skeletonLayoutData;

    private final boolean isSentBySelf;

    private final String topInlineText;
    private final String authorUid;

    private final String awemeId;

    private final String authorUsername;

    private final AwemeStatus awemeStatus;

    /**
     * topInlineText is the only String argument not passed to Intrinsics.checkNotNullParameter, and hashCode treats it as the
     * one nullable field.
     */
    public UnavailableAwemeSkeletonLayoutDataSend(SkeletonResult skeletonLayoutData, boolean isSentBySelf, String topInlineText, String authorUid, String awemeId, String authorUsername, AwemeStatus awemeStatus) {
        // The checks throw before any assignment, so a null in a required argument never produces
        // an instance.
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        Intrinsics.checkNotNullParameter(authorUid, "authorUid");
        Intrinsics.checkNotNullParameter(awemeId, "awemeId");
        Intrinsics.checkNotNullParameter(authorUsername, "authorUsername");
        Intrinsics.checkNotNullParameter(awemeStatus, "awemeStatus");
        this.skeletonLayoutData = skeletonLayoutData;
        this.isSentBySelf = isSentBySelf;
        this.topInlineText = topInlineText;
        this.authorUid = authorUid;
        this.awemeId = awemeId;
        this.authorUsername = authorUsername;
        this.awemeStatus = awemeStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableAwemeSkeletonLayoutDataSend)) {
            return false;
        }
        UnavailableAwemeSkeletonLayoutDataSend unavailableAwemeSkeletonLayoutDataSend = (UnavailableAwemeSkeletonLayoutDataSend) other;
        // Each field is checked in turn, and the first difference returns false.
        if (!Intrinsics.areEqual(getSkeletonLayoutData(), unavailableAwemeSkeletonLayoutDataSend.getSkeletonLayoutData())) {
            return false;
        }
        if (isSentBySelf() != unavailableAwemeSkeletonLayoutDataSend.isSentBySelf()) {
            return false;
        }
        // Because areEqual counts two nulls as equal, two instances that both lack topInlineText
        // still match.
        if (!Intrinsics.areEqual(getTopInlineText(), unavailableAwemeSkeletonLayoutDataSend.getTopInlineText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAuthorUid(), unavailableAwemeSkeletonLayoutDataSend.getAuthorUid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAwemeId(), unavailableAwemeSkeletonLayoutDataSend.getAwemeId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAuthorUsername(), unavailableAwemeSkeletonLayoutDataSend.getAuthorUsername())) {
            return false;
        }
        // awemeStatus alone is compared by reference with ==.
        return getAwemeStatus() == unavailableAwemeSkeletonLayoutDataSend.getAwemeStatus();
    }

    @Override
    public String getAuthorUid() {
        return this.authorUid;
    }

    @Override
    public String getAuthorUsername() {
        return this.authorUsername;
    }

    @Override
    public String getAwemeId() {
        return this.awemeId;
    }

    @Override
    public String getTopInlineText() {
        return this.topInlineText;
    }

    @Override
    public boolean isSentBySelf() {
        return this.isSentBySelf;
    }

    @Override
    public SkeletonResult getSkeletonLayoutData() {
        return this.skeletonLayoutData;
    }

    @Override
    public AwemeStatus getAwemeStatus() {
        return this.awemeStatus;
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        // Payload computation is left to the shared defaults and the skeleton helper.
        return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.getDiffPayload(this, diffItem);
    }

    @Override
    public int hashCode() {
        // Accumulates h = h * 31 + fieldHash over the fields in equals order. Overflow wraps
        // without error.
        int hashCode = getSkeletonLayoutData().hashCode() * 31;
        boolean sentBySelf = isSentBySelf();
        // The boolean contributes 1 when true and 0 when false.
        int sentBySelfHash = sentBySelf ? 1 : 0;
        if (sentBySelf) {
            sentBySelfHash = 1;
        }
        // topInlineText adds 0 when null; the remaining getters are non-null because of the
        // constructor checks. For example, a skeleton hash of 5 with sentBySelf false gives 5*31 =
        // 155, +0 = 155, then 155*31 = 4805 plus the text's hash.
        return ((((((((((hashCode + sentBySelfHash) * 31) + (getTopInlineText() == null ? 0 : getTopInlineText().hashCode())) * 31) + getAuthorUid().hashCode()) * 31) + getAwemeId().hashCode()) * 31) + getAuthorUsername().hashCode()) * 31) + getAwemeStatus().hashCode();
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        // Uses the defaults' isContentChanged, which answers the helper's isSameItemAs, to decide
        // item identity.
        return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.isContentChanged(this, diffItem);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        // Content sameness is decided by the helper's isSameContentAs, not by equals.
        return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.isSameContentAs(this, diffItem);
    }

    @Override
    public String toString() {
        return "UnavailableAwemeSkeletonLayoutDataSend(skeletonLayoutData=" + getSkeletonLayoutData() + ", isSentBySelf=" + isSentBySelf() + ", topInlineText=" + getTopInlineText() + ", authorUid=" + getAuthorUid() + ", awemeId=" + getAwemeId() + ", authorUsername=" + getAuthorUsername() + ", awemeStatus=" + getAwemeStatus() + ")";
    }
}
