/*
 * Sorts the user's own posts into success, inProgress and fail maps, one entry per callback it
 * receives. Each callback gives a creation time, a feed id and a cache result; matchItems takes
 * the first post whose feed id or creation time matches. Success entries use the feed id as key
 * and the other two maps use the creation time. Each value records whether a post was found. Later
 * calls with the same key overwrite the earlier value.
 */
package app.feed.comment;

import app.feed2.FeedItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

/**
 * 按发布状态把回调中的本人动态归入 success / inProgress / fail。
 */
final class PublishExistCollector extends Lambda implements Function3 {
    final List<FeedItem> items;
    final Map<Long, Boolean> success;
    final HomepageFriendsTracker tracker;
    final Map<Long, Boolean> inProgress;
    final Map<Long, Boolean> fail;

    @Override
    public Object invoke(Object v1, Object v2, Object v3) {
        // The arguments are read as creation time, feed id and cache result in that order; a
        // non-Number argument throws ClassCastException.
        matchItems(
                ((Number) v1).longValue(),
                ((Number) v2).longValue(),
                ((Number) v3).intValue()
        );
        return Unit.INSTANCE;
    }

    public final void matchItems(long createTime, long feedId, int cacheResult) {
        FeedItem matched = null;
        for (Object obj : items) {
            FeedItem item = (FeedItem) obj;
            // A post matches when either its feed id or its creation time equals the given value,
            // and only the first match is used.
            if (item.getFeedId() != feedId && item.getCreateTimeInMs() != createTime) continue;
            matched = (FeedItem) obj;
            break;
        }
        // Cache result 1 always records under feedId, true only when a post matched.
        if (cacheResult == 1) {
            success.put(feedId, matched != null);
        } else {
            if (matched != null) {
                // For other cache results a matched post's item type decides the map: 2 gives
                // fail, 3 gives inProgress, any other type gives success under the post's own feed
                // id.
                switch (matched.getItemType()) {
                    case 2:
                        fail.put(createTime, true);
                        break;
                    case 3:
                        inProgress.put(createTime, true);
                        break;
                    default:
                        success.put(matched.getFeedId(), true);
                        break;
                }
            }
            if (matched == null) {
                // An unmatched post goes to inProgress as false when the cache result is 3 and to
                // fail as false otherwise.
                if (cacheResult == 3) {
                    inProgress.put(createTime, false);
                } else {
                    fail.put(createTime, false);
                }
            }
        }
    }

    PublishExistCollector(List<FeedItem> items, Map<Long, Boolean> success, HomepageFriendsTracker tracker,
                          Map<Long, Boolean> inProgress, Map<Long, Boolean> fail) {
        super(3);
        this.items = items;
        this.success = success;
        this.tracker = tracker;
        this.inProgress = inProgress;
        this.fail = fail;
    }
}
