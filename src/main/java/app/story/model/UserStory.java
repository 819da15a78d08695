/*
 * Models a user's story collection as a Gson-mapped response: a non-null list of Aweme items,
 * paging, view and guide-card values from JSON, and local fields with no JSON key. It extends
 * BaseResponse, but equals, hashCode and toString use only the fields declared here. copy builds a
 * new instance from 23 arguments. copy$default fills the arguments picked by a bit mask from an
 * existing instance, and UserStoryUtils duplicates one that way. currentInfo and maxViewedInfo are
 * accepted but never kept, so they fill fixed null or 0 slots.
 */
package app.story.model;

import android.annotation.SuppressLint;

import app.compat.CompatHelper;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"CI_ByteDanceKotlinRules_Data_Class_No_Var"})
public final class UserStory extends BaseResponse implements Serializable {
    // Must be non-null: the constructor and copy check it, and hashCode calls stories.hashCode()
    // with no guard. A copy made through copy$default with bit 1 set holds this same List object,
    // so changes through either instance show in both.
    @SerializedName("stories")
    private final List<Aweme> stories;
    // Besides the constructor, copy$default, equals, hashCode and toString, nothing in this class
    // reads or writes totalCount, the positions, the cursors or the boolean flags that follow.
    @SerializedName("total_count")
    private long totalCount;
    @SerializedName("current_position")
    private long currentPosition;
    @SerializedName("all_viewed")
    private boolean allViewed;
    @SerializedName("min_cursor")
    private long minCursor;
    @SerializedName("max_cursor")
    private long maxCursor;
    @SerializedName("has_more_after")
    private boolean hasMoreAfter;
    @SerializedName("has_more_before")
    private boolean hasMoreBefore;
    @SerializedName("last_story_created_at")
    private long lastStoryCreatedAt;
    @SerializedName("is_post_style")
    private boolean isPostStyle;
    // Nullable and unchecked, unlike stories. hashCode adds 0 for null, while an empty list adds
    // the List hash of 1, so null and empty give different hashes.
    @SerializedName("story_lite_meta_data")
    private final List<Object> metaDataList;
    // volatile, like forbiddenToBeGuideCard and isSolidified, so a write on one thread is seen by
    // reads on other threads without locking.
    @SerializedName("is_story_guide_card")
    private volatile boolean isStoryGuideCard;
    @SerializedName("forbidden_to_be_guide_card")
    private volatile boolean forbiddenToBeGuideCard;
    // No SerializedName name from here down, but these fields still take part in equals, hashCode and Java
    // serialization.
    private volatile boolean isSolidified;
    // Stored apart from totalCount. copy$default keeps it from the source when bit 15 (16384) is
    // set.
    private long originTotalCount;
    // fakeSelfStoryCollection and fakeAwemeShell are final, so a different value needs a new
    // instance made with copy.
    private final boolean fakeSelfStoryCollection;
    private final boolean fakeAwemeShell;
    // An int, hashed through CompatHelper.identityInt. Nothing here checks it against the size of
    // stories.
    private int firstUnViewedStoryIdx;
    private boolean shouldStartFromUnViewedStoryIdx;
    private long totalVV;
    // Nullable, like metaDataList: equals uses Intrinsics.areEqual, and hashCode adds 0 for null.
    private List<String> unReadStoryAids;

    // currentInfo and maxViewedInfo are accepted but not stored
    public UserStory(List<Aweme> stories, long totalCount, long currentPosition, boolean allViewed, long minCursor, long maxCursor, boolean hasMoreAfter, boolean hasMoreBefore, long lastStoryCreatedAt, boolean isPostStyle, List<Object> metaDataList, boolean isStoryGuideCard, boolean forbiddenToBeGuideCard, boolean isSolidified, long originTotalCount, StoryInfo currentInfo, boolean fakeSelfStoryCollection, boolean fakeAwemeShell, StoryInfo maxViewedInfo, int firstUnViewedIdx, boolean shouldStartFromUnViewedStoryIdx, long totalVV, List<String> unReadStoryAids) {
        super();
        // Throws before any field is assigned, so an instance built by this constructor always has
        // a list.
        Intrinsics.checkNotNullParameter(stories, "stories");

        this.stories = stories;
        this.totalCount = totalCount;
        this.currentPosition = currentPosition;
        this.allViewed = allViewed;
        this.minCursor = minCursor;
        this.maxCursor = maxCursor;
        this.hasMoreAfter = hasMoreAfter;
        this.hasMoreBefore = hasMoreBefore;
        this.lastStoryCreatedAt = lastStoryCreatedAt;
        this.isPostStyle = isPostStyle;
        this.metaDataList = metaDataList;
        this.isStoryGuideCard = isStoryGuideCard;
        this.forbiddenToBeGuideCard = forbiddenToBeGuideCard;
        this.isSolidified = isSolidified;
        this.originTotalCount = originTotalCount;
        this.fakeSelfStoryCollection = fakeSelfStoryCollection;
        this.fakeAwemeShell = fakeAwemeShell;
        this.firstUnViewedStoryIdx = firstUnViewedIdx;
        this.shouldStartFromUnViewedStoryIdx = shouldStartFromUnViewedStoryIdx;
        this.totalVV = totalVV;
        this.unReadStoryAids = unReadStoryAids;
    }

    public final List<Aweme> getStories() {
        return this.stories;
    }

    // Bit k of mask, counted in parameter order (1 for stories up to 4194304 for unReadStoryAids),
    // makes the copy take that field from userStory instead of the argument. Bits 16 (32768) and
    // 19 (262144) pass null for currentInfo and maxViewedInfo, which the constructor drops anyway.
    // Example: mask 8388606 is 2^23 - 2, every bit except bit 1, so only stories comes from the
    // argument.
    public static UserStory copy$default(UserStory userStory, List stories, long totalCount, long currentPosition, boolean allViewed, long minCursor, long maxCursor, boolean hasMoreAfter, boolean hasMoreBefore, long lastStoryCreatedAt, boolean isPostStyle, List metaDataList, boolean isStoryGuideCard, boolean forbiddenToBeGuideCard, boolean isSolidified, long originTotalCount, StoryInfo currentInfo, boolean fakeSelfStoryCollection, boolean fakeAwemeShell, StoryInfo maxViewedInfo, int firstUnViewedIdx, boolean shouldStartFromUnViewedStoryIdx, long totalVV, List unReadStoryAids, int mask, Object marker) {
        return userStory.copy((mask & 1) != 0 ? userStory.stories : stories, (mask & 2) != 0 ? userStory.totalCount : totalCount, (mask & 4) != 0 ? userStory.currentPosition : currentPosition, (mask & 8) != 0 ? userStory.allViewed : allViewed, (mask & 16) != 0 ? userStory.minCursor : minCursor, (mask & 32) != 0 ? userStory.maxCursor : maxCursor, (mask & 64) != 0 ? userStory.hasMoreAfter : hasMoreAfter, (mask & 128) != 0 ? userStory.hasMoreBefore : hasMoreBefore, (mask & 256) != 0 ? userStory.lastStoryCreatedAt : lastStoryCreatedAt, (mask & 512) != 0 ? userStory.isPostStyle : isPostStyle, (mask & 1024) != 0 ? userStory.metaDataList : metaDataList, (mask & 2048) != 0 ? userStory.isStoryGuideCard : isStoryGuideCard, (mask & 4096) != 0 ? userStory.forbiddenToBeGuideCard : forbiddenToBeGuideCard, (mask & 8192) != 0 ? userStory.isSolidified : isSolidified, (mask & 16384) != 0 ? userStory.originTotalCount : originTotalCount, (mask & 32768) != 0 ? null : currentInfo, (mask & 65536) != 0 ? userStory.fakeSelfStoryCollection : fakeSelfStoryCollection, (mask & 131072) != 0 ? userStory.fakeAwemeShell : fakeAwemeShell, (mask & 262144) != 0 ? null : maxViewedInfo, (mask & 524288) != 0 ? userStory.firstUnViewedStoryIdx : firstUnViewedIdx, (mask & 1048576) != 0 ? userStory.shouldStartFromUnViewedStoryIdx : shouldStartFromUnViewedStoryIdx, (mask & 2097152) != 0 ? userStory.totalVV : totalVV, (mask & 4194304) != 0 ? userStory.unReadStoryAids : unReadStoryAids);
    }

    // Builds a new UserStory from exactly these arguments. The list references stories,
    // metaDataList and unReadStoryAids are handed on, not duplicated.
    public final UserStory copy(List<Aweme> stories, long totalCount, long currentPosition, boolean allViewed, long minCursor, long maxCursor, boolean hasMoreAfter, boolean hasMoreBefore, long lastStoryCreatedAt, boolean isPostStyle, List<Object> metaDataList, boolean isStoryGuideCard, boolean forbiddenToBeGuideCard, boolean isSolidified, long originTotalCount, StoryInfo currentInfo, boolean fakeSelfStoryCollection, boolean fakeAwemeShell, StoryInfo maxViewedInfo, int firstUnViewedIdx, boolean shouldStartFromUnViewedStoryIdx, long totalVV, List<String> unReadStoryAids) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        return new UserStory(stories, totalCount, currentPosition, allViewed, minCursor, maxCursor, hasMoreAfter, hasMoreBefore, lastStoryCreatedAt, isPostStyle, metaDataList, isStoryGuideCard, forbiddenToBeGuideCard, isSolidified, originTotalCount, currentInfo, fakeSelfStoryCollection, fakeAwemeShell, maxViewedInfo, firstUnViewedIdx, shouldStartFromUnViewedStoryIdx, totalVV, unReadStoryAids);
    }

    // Checks the 21 stored fields in constructor order and returns at the first difference. Lists
    // compare with Intrinsics.areEqual, so two null lists are equal, but a null list never equals
    // an empty one.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStory)) {
            return false;
        }
        UserStory that = (UserStory) other;
        if (!Intrinsics.areEqual(this.stories, that.stories)) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        if (this.currentPosition != that.currentPosition) {
            return false;
        }
        if (this.allViewed != that.allViewed) {
            return false;
        }
        if (this.minCursor != that.minCursor) {
            return false;
        }
        if (this.maxCursor != that.maxCursor) {
            return false;
        }
        if (this.hasMoreAfter != that.hasMoreAfter) {
            return false;
        }
        if (this.hasMoreBefore != that.hasMoreBefore) {
            return false;
        }
        if (this.lastStoryCreatedAt != that.lastStoryCreatedAt) {
            return false;
        }
        if (this.isPostStyle != that.isPostStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaDataList, that.metaDataList)) {
            return false;
        }
        if (this.isStoryGuideCard != that.isStoryGuideCard) {
            return false;
        }
        if (this.forbiddenToBeGuideCard != that.forbiddenToBeGuideCard) {
            return false;
        }
        if (this.isSolidified != that.isSolidified) {
            return false;
        }
        if (this.originTotalCount != that.originTotalCount) {
            return false;
        }
        // currentInfo is not stored
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.fakeSelfStoryCollection != that.fakeSelfStoryCollection) {
            return false;
        }
        if (this.fakeAwemeShell != that.fakeAwemeShell) {
            return false;
        }
        // maxViewedInfo is not stored
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.firstUnViewedStoryIdx != that.firstUnViewedStoryIdx) {
            return false;
        }
        if (this.shouldStartFromUnViewedStoryIdx != that.shouldStartFromUnViewedStoryIdx) {
            return false;
        }
        if (this.totalVV != that.totalVV) {
            return false;
        }
        return Intrinsics.areEqual(this.unReadStoryAids, that.unReadStoryAids);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor parameter order as h * 31 + fieldHash. Booleans count as
        // 1 or 0, longs go through CompatHelper.longToHash, and ints go through
        // CompatHelper.identityInt. Every hashed field is also compared in equals, so equal
        // instances get equal hashes; stories.hashCode() depends on each Aweme element's hashCode.
        int result = ((this.stories.hashCode() * 31 + CompatHelper.longToHash(this.totalCount)) * 31 + CompatHelper.longToHash(this.currentPosition)) * 31;
        int result2 = (((result + (this.allViewed ? 1 : 0)) * 31 + CompatHelper.longToHash(this.minCursor)) * 31 + CompatHelper.longToHash(this.maxCursor)) * 31;
        int result3 = (result2 + (this.hasMoreAfter ? 1 : 0)) * 31;
        int result4 = ((result3 + (this.hasMoreBefore ? 1 : 0)) * 31 + CompatHelper.longToHash(this.lastStoryCreatedAt)) * 31;
        int result5 = (result4 + (this.isPostStyle ? 1 : 0)) * 31;
        List<Object> metaDataList = this.metaDataList;
        int result6 = (result5 + (metaDataList == null ? 0 : metaDataList.hashCode())) * 31;
        int result7 = (result6 + (this.isStoryGuideCard ? 1 : 0)) * 31;
        int result8 = (result7 + (this.forbiddenToBeGuideCard ? 1 : 0)) * 31;
        // the unstored currentInfo and maxViewedInfo contribute 0
        int result9 = (((result8 + (this.isSolidified ? 1 : 0)) * 31 + CompatHelper.longToHash(this.originTotalCount)) * 31 + 0) * 31;
        int result10 = (result9 + (this.fakeSelfStoryCollection ? 1 : 0)) * 31;
        int result11 = (((result10 + (this.fakeAwemeShell ? 1 : 0)) * 31 + 0) * 31 + CompatHelper.identityInt(this.firstUnViewedStoryIdx)) * 31;
        int result12 = ((result11 + (this.shouldStartFromUnViewedStoryIdx ? 1 : 0)) * 31 + CompatHelper.longToHash(this.totalVV)) * 31;
        List<String> unReadStoryAids = this.unReadStoryAids;
        return result12 + (unReadStoryAids != null ? unReadStoryAids.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the full toString of stories, so the output grows with the number of items.
        return "UserStory(stories=" + this.stories + ", totalCount=" + this.totalCount + ", currentPosition=" + this.currentPosition + ", allViewed=" + this.allViewed + ", minCursor=" + this.minCursor + ", maxCursor=" + this.maxCursor + ", hasMoreAfter=" + this.hasMoreAfter + ", hasMoreBefore=" + this.hasMoreBefore + ", lastStoryCreatedAt=" + this.lastStoryCreatedAt + ", isPostStyle=" + this.isPostStyle + ", metaDataList=" + this.metaDataList + ", isStoryGuideCard=" + this.isStoryGuideCard + ", forbiddenToBeGuideCard=" + this.forbiddenToBeGuideCard + ", isSolidified=" + this.isSolidified + ", originTotalCount=" + this.originTotalCount + ", currentInfo=" + null + ", fakeSelfStoryCollection=" + this.fakeSelfStoryCollection + ", fakeAwemeShell=" + this.fakeAwemeShell + ", maxViewedInfo=" + null + ", firstUnViewedStoryIdx=" + this.firstUnViewedStoryIdx + ", shouldStartFromUnViewedStoryIdx=" + this.shouldStartFromUnViewedStoryIdx + ", totalVV=" + this.totalVV + ", unReadStoryAids=" + this.unReadStoryAids + ")";
    }
}
