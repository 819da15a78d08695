/*
 * An immutable value holding three nullable video identifiers and two flags, with equals, hashCode
 * and toString in the style of a Kotlin data class covering all five fields.
 */
package quote;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuotedVideoData {
    private final String aid;
    private final String uid;
    private final String secUid;
    private final Boolean isStory;
    private final boolean fromNudgeMsg;

    public QuotedVideoData(String aid, String uid, String secUid, Boolean isStory, boolean fromNudgeMsg) {
        this.aid = aid;
        this.uid = uid;
        this.secUid = secUid;
        this.isStory = isStory;
        this.fromNudgeMsg = fromNudgeMsg;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public QuotedVideoData(String aid, String uid, String secUid, Boolean isStory, boolean fromNudgeMsg, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 8 and 16 have defaults: isStory FALSE and fromNudgeMsg false. Bits 1, 2 and 4
        // change nothing, so the three ids are always taken as given.
        this(
                aid,
                uid,
                secUid,
                (mask & 8) != 0 ? Boolean.FALSE : isStory,
                (mask & 16) != 0 ? false : fromNudgeMsg);
    }

    public final String getAid() {
        return this.aid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getSecUid() {
        return this.secUid;
    }

    public final Boolean getIsStory() {
        return this.isStory;
    }

    public final boolean isFromNudgeMsg() {
        return this.fromNudgeMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedVideoData)) {
            return false;
        }
        // Null ids are allowed, and areEqual treats two nulls as equal. The primitive fromNudgeMsg
        // flag is compared last with ==.
        if (!Intrinsics.areEqual(this.aid, ((QuotedVideoData) obj).aid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uid, ((QuotedVideoData) obj).uid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.secUid, ((QuotedVideoData) obj).secUid)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.isStory, ((QuotedVideoData) obj).isStory)) {
            return false;
        }
        return this.fromNudgeMsg == ((QuotedVideoData) obj).fromNudgeMsg;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. For example, all ids null, isStory FALSE and fromNudgeMsg false give
        // 1237 * 31 = 38347, since Boolean.FALSE hashes to 1237.
        int storyHash = 0;
        String aid = this.aid;
        int aidHash = (aid == null ? 0 : aid.hashCode()) * 31;
        String uid = this.uid;
        int uidHash = (aidHash + (uid == null ? 0 : uid.hashCode())) * 31;
        String secUid = this.secUid;
        int secUidHash = (uidHash + (secUid == null ? 0 : secUid.hashCode())) * 31;
        Boolean isStory = this.isStory;
        if (isStory != null) {
            storyHash = isStory.hashCode();
        }
        int partialHash = (secUidHash + storyHash) * 31;
        boolean fromNudgeMsg = this.fromNudgeMsg;
        // The flag adds 1 when true and 0 when false, with no further multiplication.
        return partialHash + (fromNudgeMsg ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QuotedVideoData(aid=" + this.aid + ", uid=" + this.uid + ", secUid=" + this.secUid + ", isStory=" + this.isStory + ", fromNudgeMsg=" + this.fromNudgeMsg + ")";
    }
}
