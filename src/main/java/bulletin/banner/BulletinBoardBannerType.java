/*
 * Decides which invalid-bulletin banner, if any, a conversation should show. Each constant's
 * matches first checks whether the current user is on the creator or the subscriber side of the
 * conversation. It then compares the BulletinInfo fetched through BulletinStatusProvider with one
 * status value. The resolver in Companion tries the constants in declaration order and returns the
 * first that matches, or null when none does. UNINITIALIZED never matches and serves only as a
 * placeholder type.
 */
package bulletin.banner;

import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.common.model.BulletinStatus;
import com.ss.android.ugc.aweme.im.common.model.ReplyStatus;

import app.im.sayhi.ChatTypeChecker;

import im.util.IMLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BulletinBoardBannerType implements BulletinStatusProvider {
    /**
     * Matches any subscriber conversation whose bulletin status is not Normal. A missing
     * BulletinInfo gives null, which also differs from Normal, so a subscriber with no info
     * resolves to this constant. Because it is declared first, resolve picks it ahead of
     * SUBSCRIBER_RESTRICTED and SUBSCRIBER_REPLY_UNABLE.
     */
    SUBSCRIBER_CLOSED(null) {
        private final String description = "show in subscriber side, can't reply for bulletin board has been closed";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (!ChatTypeChecker.INSTANCE.isSubscriber(convId)) return false;
            BulletinInfo bulletinInfo = getStatusInfo(convId);
            if (((bulletinInfo != null) ? bulletinInfo.status : null) != BulletinStatus.Normal) return true;
            return false;
        }
    },
    /**
     * Creator side only, and it compares replyStatus, so a null BulletinInfo never matches here.
     * Each creator constant checks a different ReplyStatus value, so for one BulletinInfo at most
     * one of them matches.
     */
    CREATOR_CLOSED_OVER_TIME(null) {
        private final String description = "show in creator side, bulletin board closed over time";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (!ChatTypeChecker.INSTANCE.isCreator(convId)) return false;
            BulletinInfo bulletinInfo =
            getStatusInfo(convId);
            if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.BulletinClosedCanNotReopen)
            return true;
            return false;

        }
    },
    /**
     * Applies to a creator whose replyStatus is StartNewBulletin. Any other value, or no info at
     * all, falls through to the later creator checks.
     */
    CREATOR_CLOSED_CREATED_ANOTHER(null) {
        private final String description = "show in creator side, bulletin board closed, but can't reopen since already opened another bulletin board";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (ChatTypeChecker.INSTANCE.isCreator(convId))
            {
                BulletinInfo bulletinInfo = getStatusInfo(convId);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.StartNewBulletin)
                return true;
            }
            return false;

        }
    },
    CREATOR_CLOSED_CAN_REOPEN(null) {
        private final String description = "show in creator side, bulletin board is closed within time, can be reopen";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (ChatTypeChecker.INSTANCE.isCreator(convId)) {
                BulletinInfo bulletinInfo = getStatusInfo(convId);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.BulletinClosedCanReopen) return true;

            }
            return false;
        }
    },

    /**
     * Uses the same NotSub value that the subscribe banner handler checks, but only on the creator
     * side.
     */
    CREATOR_CANT_REPLY_UNSUBSCRIBE(null) {
        private final String description =  "show in creator side, can't reply to subscriber for subscriber is unsubscribe now";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (ChatTypeChecker.INSTANCE.isCreator(convId)) {
                BulletinInfo bulletinInfo = getStatusInfo(convId);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.NotSub) return true;
            }
            return false;
        }
    },

    CREATOR_CANT_REPLY_EXPIRED(null) {
        private final String description = "show in creator side, can't reply to subscriber for expired";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            if (ChatTypeChecker.INSTANCE.isCreator(convId)) {
                BulletinInfo bulletinInfo = getStatusInfo(convId);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.NoReplyQuota) return true;

            }
            return false;
        }
    },
    /**
     * For a subscriber, resolve reaches this only after SUBSCRIBER_CLOSED has rejected the
     * conversation, that is when the status read as Normal. A Punished reply status on a board
     * that is not Normal therefore still yields SUBSCRIBER_CLOSED.
     */
    SUBSCRIBER_RESTRICTED(null) {
        private final String description = "show in subscriber side, can't reply for bulletin board for current user is restricted";
        @Override
        protected boolean matches(String convID) {
            Intrinsics.checkNotNullParameter(convID, "convId");
            if (ChatTypeChecker.INSTANCE.isSubscriber(convID)) {
                BulletinInfo bulletinInfo = getStatusInfo(convID);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.Punished) return true;
            }

            return false;
        }
    },
    /**
     * Same ordering rule as SUBSCRIBER_RESTRICTED: a Disabled reply status leads here only while
     * the bulletin status is Normal.
     */
    SUBSCRIBER_REPLY_UNABLE(null) {
        private final String description = "show in subscriber side, can't reply for bulletin board for reply ability is unavailable";

        @Override
        protected boolean matches(String convID) {
            Intrinsics.checkNotNullParameter(convID, "convId");
            if (ChatTypeChecker.INSTANCE.isSubscriber(convID)) {

                BulletinInfo bulletinInfo = getStatusInfo(convID);
                if (((bulletinInfo != null) ? bulletinInfo.replyStatus : null) == ReplyStatus.Disabled) return true;
            }
            return false;
        }
    },
    /**
     * Returns false for every conversation, so resolve never yields it. It is the default type
     * held by banner data and by the invalid-banner handler until a real type is resolved.
     */
    UNINITIALIZED(null) {
        private final String description = "uninitialized state";

        @Override
        protected boolean matches(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            return false;
        }
    };

    /**
     * Stateless resolver, created once in the static initializer below after all constants exist.
     */
    public static final BulletinBoardBannerTypeResolver Companion;

    BulletinBoardBannerType() {
    }

    /**
     * Every constant passes null here; the marker carries no value and the call simply delegates.
     */
    BulletinBoardBannerType(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Each constant's test for a conversation id. Callers pass a non-null id, which every override
     * checks first.
     */
    protected abstract boolean matches(String convId);

    /**
     * Looks up the conversation's BulletinInfo afresh on every call, so each matches call reads
     * current data; the result may be null.
     */
    public BulletinInfo getStatusInfo(String convID) {
        return BulletinStatusProvider.BulletinStatusProviderHelper.fetchStatusInfo((BulletinStatusProvider)this, convID);
    }

    static {
        Companion = new BulletinBoardBannerTypeResolver((DefaultConstructorMarker)null);
    }

    public static final class BulletinBoardBannerTypeResolver {
        private BulletinBoardBannerTypeResolver() {}

        public BulletinBoardBannerTypeResolver(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear scan over values(). Example: a creator with replyStatus NoReplyQuota fails
         * SUBSCRIBER_CLOSED and the four creator checks declared before it, then returns
         * CREATOR_CANT_REPLY_EXPIRED. When nothing matches the result is null, not UNINITIALIZED.
         */
        public final BulletinBoardBannerType resolve(String convId) {
            Intrinsics.checkNotNullParameter(convId, "convId");
            BulletinBoardBannerType result = null;
            for (BulletinBoardBannerType bannerType : BulletinBoardBannerType.values()) {
                if (bannerType.matches(convId)) {
                    result = bannerType;
                    break;
                }
            }
            // Logs only the id, not the chosen type; the handler logs the outcome.
            IMLog.info("BulletinBoard-BannerType", "getValidType convId = " + convId);
            return result;
        }
    }
}
