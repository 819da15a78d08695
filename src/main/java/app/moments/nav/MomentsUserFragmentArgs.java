/*
 * Holds the arguments for one navigation destination: four ids, a notice type, an entry source and
 * a push label, all set once and never changed. Instances come either from the constructor or from
 * a Bundle through fromBundle, which hands off to Companion.createFromBundle. When the Bundle
 * lacks a key, that key gets a default: 0 for the ids and the notice type, SnailEnterFrom.unknown
 * for the entry source and "" for the label. feedId is the one exception and has no default.
 * equals, hashCode and toString each cover all seven fields, so two argument sets match only when
 * every value matches.
 */
package app.moments.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;

import java.io.Serializable;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentsUserFragmentArgs implements NavArgs {

    /**
     * The single Companion instance holds the Bundle parser; it is built through the marker
     * constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    private final long userId;
    private final long fromUserId;
    private final long feedId;
    private final long commentId;
    private final int noticeType;
    /**
     * Never null, because the constructor rejects a null value; pushLabel, by contrast, may be
     * null.
     */
    private final SnailEnterFrom enterFrom;
    private final String pushLabel;

    /**
     * Fails at once through the Kotlin null check if enterFrom is null; every other argument is
     * stored as given.
     */
    public MomentsUserFragmentArgs(long userId, long fromUserId, long feedId, long commentId, int noticeType, SnailEnterFrom enterFrom, String pushLabel) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        this.userId = userId;
        this.fromUserId = fromUserId;
        this.feedId = feedId;
        this.commentId = commentId;
        this.noticeType = noticeType;
        this.enterFrom = enterFrom;
        this.pushLabel = pushLabel;
    }

    public final long getUserId() {
        return userId;
    }

    public final long getFromUserId() {
        return fromUserId;
    }

    public final long getFeedId() {
        return feedId;
    }

    public final long getCommentId() {
        return commentId;
    }

    public final int getNoticeType() {
        return noticeType;
    }

    public final SnailEnterFrom getEnterFrom() {
        return enterFrom;
    }

    public final String getPushLabel() {
        return pushLabel;
    }

    /**
     * Static entry point for navigation code; it behaves exactly like Companion.createFromBundle.
     */
    public static final MomentsUserFragmentArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentsUserFragmentArgs)) {
            return false;
        }
        MomentsUserFragmentArgs other = (MomentsUserFragmentArgs) obj;
        if (userId != other.userId) {
            return false;
        }
        if (fromUserId != other.fromUserId) {
            return false;
        }
        if (feedId != other.feedId) {
            return false;
        }
        if (commentId != other.commentId) {
            return false;
        }
        if (noticeType != other.noticeType) {
            return false;
        }
        // The entry source is compared by identity, not with equals.
        if (enterFrom != other.enterFrom) {
            return false;
        }
        // Null-aware comparison, so two null labels count as equal.
        if (!Intrinsics.areEqual(pushLabel, other.pushLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order: userId, fromUserId, feedId, commentId, noticeType,
        // then enterFrom. The running total is multiplied by 31 once more, and the label's hash is
        // added below. Changing the field order changes every hash value.
        int result = ((((((((((CompatHelper.longToHash(userId) * 31) + CompatHelper.longToHash(fromUserId)) * 31) + CompatHelper.longToHash(feedId)) * 31) + CompatHelper.longToHash(commentId)) * 31) + CompatHelper.identityInt(noticeType)) * 31) + enterFrom.hashCode()) * 31;
        String str = pushLabel;
        // A null label adds 0, so it hashes the same as having no label term.
        int str2 = str == null ? 0 : str.hashCode();
        return result + str2;
    }

    @Override
    public String toString() {
        return "MomentsUserFragmentArgs(userId=" + userId + ", fromUserId=" + fromUserId + ", feedId=" + feedId + ", commentId=" + commentId + ", noticeType=" + noticeType + ", enterFrom=" + enterFrom + ", pushLabel=" + pushLabel + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads each key only when it is present and otherwise uses a default. A key that is
         * present but holds a null value is treated differently from a missing key for enterFrom
         * and pushLabel.
         */
        public final MomentsUserFragmentArgs createFromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before the generic get below, so a parcelled enterFrom value
            // can be restored with this class's loader.
            bundle.setClassLoader(MomentsUserFragmentArgs.class.getClassLoader());

            boolean hasUserId = bundle.containsKey("userId");
            long userIdValue = hasUserId ? bundle.getLong("userId") : 0L;

            boolean hasFromUserId = bundle.containsKey("fromUserId");
            long fromUserIdValue = hasFromUserId ? bundle.getLong("fromUserId") : 0L;

            // feedId is the only required key; a Bundle without it throws IllegalArgumentException
            // before any later key is read.
            if (!bundle.containsKey("feedId")) {
                throw new IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue");
            }
            long feedIdValue = bundle.getLong("feedId");

            boolean hasCommentId = bundle.containsKey("commentId");
            long commentIdValue = hasCommentId ? bundle.getLong("commentId") : 0L;

            boolean hasNoticeType = bundle.containsKey("noticeType");
            int noticeTypeValue = hasNoticeType ? bundle.getInt("noticeType") : 0;

            SnailEnterFrom enterFromValue;
            boolean hasEnterFrom = bundle.containsKey("enterFrom");
            if (hasEnterFrom) {
                Class<?> enterFromClass = SnailEnterFrom.class;
                // This test depends only on how SnailEnterFrom is declared, not on the Bundle, so
                // it gives the same result on every call.
                if (!(Parcelable.class.isAssignableFrom(enterFromClass)) &&
                        !(Serializable.class.isAssignableFrom(enterFromClass))) {
                    throw new UnsupportedOperationException((SnailEnterFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                }
                enterFromValue = (SnailEnterFrom) bundle.get("enterFrom");
                // A present key that holds null throws IllegalArgumentException, whereas a missing
                // key quietly falls back to unknown.
                if (enterFromValue == null) {
                    throw new IllegalArgumentException("Argument \"enterFrom\" is marked as non-null but was passed a null value.");
                }
            } else {
                enterFromValue = SnailEnterFrom.unknown;
            }
            boolean hasPushLabel = bundle.containsKey("pushLabel");
            // A missing key gives "", but a present key whose value is null, or is not a String,
            // gives null from getString.
            String pushLabelValue = hasPushLabel ? bundle.getString("pushLabel") : "";

            return new MomentsUserFragmentArgs(userIdValue, fromUserIdValue, feedIdValue, commentIdValue, noticeTypeValue, enterFromValue, pushLabelValue);
        }
    }
}
