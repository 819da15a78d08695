/*
 * Bundles eleven string parameters named for entry source, position, previous page, target user,
 * app-install state, scene, rec source, request id, search id, social recall code and hasNote.
 * Only enterFrom is required and checked for null; every other field may be null. hasNote is the
 * sole mutable field. Because equals and hashCode cover all eleven fields, calling setHasNote
 * changes both, which matters if an instance already sits in a hash-based collection.
 */
package interact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractEventParams {

    /**
     * The full constructor rejects a null here through Intrinsics.checkNotNullParameter, and
     * hashCode relies on that by calling enterFrom.hashCode() without a null check.
     */
    private final String enterFrom;

    private final String position;

    private final String previousPage;

    private final String toUserId;

    /**
     * Kept as a String rather than a boolean, so whatever text the caller passes is stored and
     * compared as is.
     */
    private final String isAppInstalled;

    private final String scene;

    private final String recSource;

    private final String reqId;

    private final String searchId;

    private final String socialInfoRecallCode;

    /**
     * Not final, because setHasNote replaces it after construction.
     */
    private String hasNote;

    /** The params of a relation action: where, from which position and page, to whom; the rest unset. */
    public InteractEventParams(String enterFrom, String position, String previousPage, String toUserId, String isAppInstalled) {
        // Passes null for the six trailing parameters, scene through hasNote, so hasNote stays
        // null until setHasNote is called.
        this(enterFrom, position, previousPage, toUserId, isAppInstalled, null, null, null, null, null, null);
    }

    public InteractEventParams(String enterFrom, String position, String previousPage, String toUserId, String isAppInstalled, String scene, String recSource, String reqId, String searchId, String socialInfoRecallCode, String hasNote) {
        // The check runs before any field is set, so a null enterFrom throws and no instance is
        // created.
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        this.enterFrom = enterFrom;
        this.position = position;
        this.previousPage = previousPage;
        this.toUserId = toUserId;
        this.isAppInstalled = isAppInstalled;
        this.scene = scene;
        this.recSource = recSource;
        this.reqId = reqId;
        this.searchId = searchId;
        this.socialInfoRecallCode = socialInfoRecallCode;
        this.hasNote = hasNote;
    }

    /**
     * Bits 2 through 1024 each null one optional parameter in order, from position (2) to hasNote
     * (1024). enterFrom has no bit and is always passed through, so mask 2046 sets all ten bits
     * and leaves only enterFrom.
     */
    public InteractEventParams(String enterFrom, String position, String previousPage, String toUserId, String isAppInstalled, String scene, String recSource, String reqId, String searchId, String socialInfoRecallCode, String hasNote, int mask, DefaultConstructorMarker marker) {
        // The hasNote test is written the other way round but has the same effect: when bit 1024
        // is set, hasNote becomes null.
        this(enterFrom, (mask & 2) != 0 ? null : position, (mask & 4) != 0 ? null : previousPage, (mask & 8) != 0 ? null : toUserId, (mask & 16) != 0 ? null : isAppInstalled, (mask & 32) != 0 ? null : scene, (mask & 64) != 0 ? null : recSource, (mask & 128) != 0 ? null : reqId, (mask & 256) != 0 ? null : searchId, (mask & 512) != 0 ? null : socialInfoRecallCode, (mask & 1024) == 0 ? hasNote : null);
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getHasNote() {
        return this.hasNote;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    public final String getToUserId() {
        return this.toUserId;
    }

    public final String getIsAppInstalled() {
        return this.isAppInstalled;
    }

    public final String getRecSource() {
        return this.recSource;
    }

    public final String getReqId() {
        return this.reqId;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getSearchId() {
        return this.searchId;
    }

    public final String getSocialInfoRecallCode() {
        return this.socialInfoRecallCode;
    }

    /**
     * This changes a field used by equals and hashCode, so the object's hash no longer matches the
     * one it had when it was put into a hash-based collection.
     */
    public final void setHasNote(String hasNote) {
        this.hasNote = hasNote;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractEventParams)) {
            return false;
        }
        InteractEventParams interactEventParams = (InteractEventParams) other;
        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.enterFrom, interactEventParams.enterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, interactEventParams.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousPage, interactEventParams.previousPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toUserId, interactEventParams.toUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAppInstalled, interactEventParams.isAppInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scene, interactEventParams.scene)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recSource, interactEventParams.recSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reqId, interactEventParams.reqId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchId, interactEventParams.searchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialInfoRecallCode, interactEventParams.socialInfoRecallCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasNote, interactEventParams.hasNote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains h * 31 + field hash across all eleven fields in declaration order, with null
        // fields adding 0. An instance with only enterFrom set hashes to enterFrom.hashCode()
        // times 31 to the tenth power, in wrapping int arithmetic.
        int enterFromHash = this.enterFrom.hashCode() * 31;
        String position = this.position;
        int positionHash = (enterFromHash + (position == null ? 0 : position.hashCode())) * 31;
        String previousPage = this.previousPage;
        int previousPageHash = (positionHash + (previousPage == null ? 0 : previousPage.hashCode())) * 31;
        String toUserId = this.toUserId;
        int toUserIdHash = (previousPageHash + (toUserId == null ? 0 : toUserId.hashCode())) * 31;
        String isAppInstalled = this.isAppInstalled;
        int isAppInstalledHash = (toUserIdHash + (isAppInstalled == null ? 0 : isAppInstalled.hashCode())) * 31;
        String scene = this.scene;
        int sceneHash = (isAppInstalledHash + (scene == null ? 0 : scene.hashCode())) * 31;
        String recSource = this.recSource;
        int recSourceHash = (sceneHash + (recSource == null ? 0 : recSource.hashCode())) * 31;
        String reqId = this.reqId;
        int reqIdHash = (recSourceHash + (reqId == null ? 0 : reqId.hashCode())) * 31;
        String searchId = this.searchId;
        int searchIdHash = (reqIdHash + (searchId == null ? 0 : searchId.hashCode())) * 31;
        String socialInfoRecallCode = this.socialInfoRecallCode;
        int socialInfoRecallCodeHash = (searchIdHash + (socialInfoRecallCode == null ? 0 : socialInfoRecallCode.hashCode())) * 31;
        String hasNote = this.hasNote;
        return socialInfoRecallCodeHash + (hasNote != null ? hasNote.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as the text null.
        return "InteractEventParams(enterFrom=" + this.enterFrom + ", position=" + this.position + ", previousPage=" + this.previousPage + ", toUserId=" + this.toUserId + ", isAppInstalled=" + this.isAppInstalled + ", scene=" + this.scene + ", recSource=" + this.recSource + ", reqId=" + this.reqId + ", searchId=" + this.searchId + ", socialInfoRecallCode=" + this.socialInfoRecallCode + ", hasNote=" + this.hasNote + ")";
    }
}
