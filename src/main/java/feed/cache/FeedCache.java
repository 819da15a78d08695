/*
 * Caches one user's feed, a paged list of CommentListBean items, in a Keva repository chosen by
 * repoName. Each page is stored as Parcel-marshalled bytes under page_<n>, for n from
 * page_count_start up to but not including page_count_end. saveFeedCache writes, appends or
 * prepends pages and records the owning uid, cursor, has_more, save time and expiry.
 * loadFeedFromCache joins all pages into one MomentListResponse. The insert, update and remove
 * methods rewrite a single page in place, and like getCursor they act only when the stored uid
 * equals the caller's uid.
 */
package feed.cache;

import android.os.Parcel;

import com.bytedance.keva.Keva;
import app.storage3.SnailLogger;

import app.feed.model.Comment;
import app.feed.model.Feed;
import app.storage3.SnailLogger;
import app.storage3.UserKevaProvider;

import app.ext.ValueUtilsKt;

import kotlin.collections.CollectionsKt;

import feedbean.CommentListBean;
import feedbean.MomentListResponse;

import feedconfig.FeedCacheConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedCache {
    public static final Companion Companion = new Companion(null);
    private final String repoName;

    public FeedCache(String repoName) {
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        this.repoName = repoName;
    }

    /**
     * The repository is looked up again on every call rather than held in a field, so each method
     * works on whatever getRepo returns at that moment.
     */
    private final Keva keva() {
        return UserKevaProvider.instance.getRepo(this.repoName);
    }

    @Override
    public String toString() {
        return FeedCache.class.getSimpleName() + "(repo=" + this.repoName + ")";
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, ignoreExpiredTime falls back to false
     * and the expiry check runs.
     */
    public static MomentListResponse loadFeedFromCache$default(FeedCache schedule, long uid, boolean ignoreExpiredTime, int mask, Object handler) {
        if ((mask & 2) != 0) {
            ignoreExpiredTime = false;
        }
        return schedule.loadFeedFromCache(uid, ignoreExpiredTime);
    }

    /**
     * statusMsg tells the outcome. It is "Cache not hit" for another uid, "Cache expired" after
     * wiping a stale store, "success" with every cached item plus the cursor and has_more, or
     * "Cache load failed" when no item could be read. Only the success case sets statusCode to 0.
     */
    public final MomentListResponse loadFeedFromCache(final long uid, final boolean ignoreExpiredTime) {
        SnailLogger.debugDefault(SnailLogger.instance, "FeedCache", false, new Function0<String>() {
            @Override
            public String invoke() {
                return "loadFeedFromCache() called with: uid = " + uid + ", ignoreExpiredTime = " + ignoreExpiredTime;
            }
        }, 2, null);
        Keva keva = keva();
        if (keva.getLong("uid", 0L) == uid) {
            if (!ignoreExpiredTime) {
                final long saveTimeStamp = keva.getLong("save_time_stamp", 0L);
                // The config default applies when no expiry was stored; saveFeedCache stores its
                // int expiredTime widened to long.
                final long expiredTime = keva.getLong("expiredTime", FeedCacheConfig.INSTANCE.getDefaultExpiredTime());
                final long timeDiff = System.currentTimeMillis() - saveTimeStamp;
                // The comparison is strictly greater. If data was saved at 1000 ms with
                // expiredTime 3000, a read at 4000 (diff 3000) is served, while one at 4001 (diff
                // 3001) is treated as expired.
                if (timeDiff > expiredTime) {
                    SnailLogger.infoDefault(SnailLogger.instance, "AbsFeedViewModel", false, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return "saveTimeStamp: " + saveTimeStamp + ", currentTimeStamp:" + System.currentTimeMillis() + ", timeDiff: " + timeDiff + ", expiredTime: " + expiredTime + ", data is expired";
                        }
                    }, 2, null);
                    // This wipes every key, uid included, so a later load with a nonzero uid
                    // reports "Cache not hit" until something is saved again.
                    keva.clear();
                    MomentListResponse response = new MomentListResponse();
                    response.setStatusMsg("Cache expired");
                    return response;
                }
            }
            // One Parcel serves every page, because unmarshall replaces its contents. The finally
            // block recycles it on every exit path.
            ArrayList parseData = new ArrayList();
            Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
            try {
                try {
                    // The start index can be negative once older pages were prepended; a range of
                    // -1..2 reads page_-1, page_0 and page_1. A missing page yields the empty
                    // default and is skipped.
                    int i = keva.getInt("page_count_start", 0);
                    int end = keva.getInt("page_count_end", 0);
                    while (i < end) {
                        String key = "page_" + i;
                        i++;
                        byte[] cacheBytes = keva.getBytes(key, new byte[0]);
                        Intrinsics.checkNotNullExpressionValue(cacheBytes, "bytes");
                        if (!(cacheBytes.length == 0)) {
                            parcel.unmarshall(cacheBytes, 0, cacheBytes.length);
                            // Rewinds to the start so readList decodes the page from its first
                            // byte.
                            parcel.setDataPosition(0);
                            ArrayList page = new ArrayList();
                            parcel.readList(page, Thread.currentThread().getContextClassLoader());
                            Iterator it = page.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                // Null entries are dropped, and each other entry is cast to
                                // CommentListBean, so an entry of another type throws and ends
                                // reading in the catch below.
                                if (next != null) {
                                    parseData.add((CommentListBean) next);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure stops reading further pages but keeps the items already gathered,
                    // so a partly readable cache can still return "success".
                    SnailLogger.errorDefault(SnailLogger.instance, "feed_debug", false, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return kotlin.ExceptionsKt.stackTraceToString(e);
                        }
                    }, 2, null);
                }
                // Any single item counts as success. cursor and has_more read 0 and false if they
                // were never stored, or if a refresh save with keepCursor set cleared them.
                if (parseData.size() > 0) {
                    long cursor = keva.getLong("cursor", 0L);
                    boolean hasMore = keva.getBoolean("has_more", false);
                    MomentListResponse response = new MomentListResponse();
                    response.setItems(parseData);
                    response.setNextCursor(cursor);
                    response.setHasMore(hasMore);
                    response.setStatusCode(0);
                    response.setStatusMsg("success");
                    return response;
                }
                MomentListResponse response = new MomentListResponse();
                response.setStatusMsg("Cache load failed");
                return response;
            } finally {
                parcel.recycle();
            }
        }
        MomentListResponse response = new MomentListResponse();
        response.setStatusMsg("Cache not hit");
        return response;
    }

    /**
     * Returns 0 both for another uid and for a missing cursor, so 0 doubles as the no-cursor
     * value.
     */
    public final long getCursor(long uid) {
        Keva keva = keva();
        if (keva.getLong("uid", 0L) == uid) {
            return keva.getLong("cursor", 0L);
        }
        return 0L;
    }

    /**
     * Bit 2 of mask resets refresh to false, bit 16 resets keepCursor to false, and bit 64
     * replaces expiredTime with the config default. For example, mask 66 sets refresh false and
     * uses the default expiry while passing keepCursor through.
     */
    public static void saveFeedCache$default(FeedCache scheduleManager, long uid, boolean refresh, boolean hasMore, long nextCursor, boolean keepCursor, List list, int expiredTime, int mask, Object handler) {
        boolean isRefresh;
        if ((mask & 2) != 0) {
            isRefresh = false;
        } else {
            isRefresh = refresh;
        }
        boolean isKeepCursor = (mask & 16) != 0 ? false : keepCursor;
        int defaultExpiredTime = (mask & 64) != 0 ? FeedCacheConfig.INSTANCE.getDefaultExpiredTime() : expiredTime;
        scheduleManager.saveFeedCache(uid, isRefresh, hasMore, nextCursor, isKeepCursor, list, defaultExpiredTime);
    }

    /**
     * Stores beans as one new page. A different stored uid, or refresh set to true, starts over
     * with page_0 alone. Otherwise keepCursor prepends the page before the first one, and false
     * appends it after the last. Every non-empty save rewrites uid, save time and expiry, which
     * restarts the expiry clock for all pages.
     */
    public final void saveFeedCache(final long uid, final boolean refresh, final boolean hasMore, final long nextCursor, final boolean keepCursor, final List<CommentListBean> beans, final int expiredTime) {
        byte[] cacheBytes;
        Intrinsics.checkNotNullParameter(beans, "beans");
        SnailLogger.debugDefault(SnailLogger.instance, "FeedCache", false, new Function0<String>() {
            @Override
            public String invoke() {
                return "saveFeedCache() called with: uid = " + uid + ", refresh = " + refresh + ", hasMore = " + hasMore + ", nextCursor = " + nextCursor + ", beans.size = " + beans.size() + ", expiredTime = " + expiredTime;
            }
        }, 2, null);
        Keva keva = keva();
        // An empty list adds no page and leaves uid, save time and expiry unchanged. It only
        // records cursor and has_more, only when keepCursor is false, and does so without checking
        // the stored uid.
        if (beans.isEmpty()) {
            if (!keepCursor) {
                keva.storeLong("cursor", nextCursor);
                keva.storeBoolean("has_more", hasMore);
                return;
            }
            return;
        }
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
        try {
            try {
                // The list is marshalled before any key is touched, so a bean that cannot be
                // written leads to the catch with the store unchanged.
                parcel.writeList(beans);
                cacheBytes = parcel.marshall();
                int start = keva.getInt("page_count_start", 0);
                int end = keva.getInt("page_count_end", 0);
                final long storedUid = keva.getLong("uid", 0L);
                // clear also drops cursor and has_more, so with keepCursor true they stay absent
                // and later reads see 0 and false.
                if (storedUid != uid || refresh) {
                    SnailLogger.infoDefault(SnailLogger.instance, "AbsFeedViewModel", false, new Function0<String>() {
                        @Override
                        public String invoke() {
                            return "saveFeedCache(), storedUid = " + storedUid + ", uid = " + uid + ", refresh = " + refresh;
                        }
                    }, 2, null);
                    keva.clear();
                    keva.storeBytes("page_0", cacheBytes);
                    keva.storeInt("page_count_start", 0);
                    keva.storeInt("page_count_end", 1);
                } else if (keepCursor) {
                    // Older page goes in front of the current first page
                    int newStart = start - 1;
                    // page_count_end stays put: from the range 0..2, this stores page_-1 and the
                    // range becomes -1..2.
                    keva.storeBytes("page_" + newStart, cacheBytes);
                    keva.storeInt("page_count_start", newStart);
                } else {
                    // Append: with the range 0..2, the page lands in page_2 and the range becomes
                    // 0..3.
                    keva.storeBytes("page_" + end, cacheBytes);
                    keva.storeInt("page_count_end", end + 1);
                }
                if (!keepCursor) {
                    keva.storeLong("cursor", nextCursor);
                    keva.storeBoolean("has_more", hasMore);
                }
                // These keys are written only after the page keys, so a failure above leaves the
                // old uid, save time and expiry in place.
                keva.storeLong("uid", uid);
                keva.storeLong("save_time_stamp", System.currentTimeMillis());
                keva.storeLong("expiredTime", expiredTime);
            } catch (Exception e) {
                SnailLogger.errorDefault(SnailLogger.instance, "feed_debug", false, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return kotlin.ExceptionsKt.stackTraceToString(e);
                    }
                }, 2, null);
            }
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Puts bean first in page_<page_count_start>, the first item loadFeedFromCache returns. It
     * returns false for another uid, a store without a page range, an empty or missing first page,
     * or any failure. Save time is not updated, so the expiry clock keeps running from the last
     * saveFeedCache.
     */
    public final boolean insertFeedWrapperBeanAtFirstPlace(final long uid, final CommentListBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Keva keva = keva();
        if (keva.getLong("uid", 0L) != uid) {
            return false;
        }
        SnailLogger.debugDefault(SnailLogger.instance, "FeedCache", false, new Function0<String>() {
            @Override
            public String invoke() {
                StringBuilder append = new StringBuilder().append("insertFeedWrapperBeanAtFirstPlace() called with: uid = ").append(uid).append(", bean.feedId = ");
                Feed feed = bean.getFeed();
                return append.append(feed != null ? feed.getId() : null).toString();
            }
        }, 2, null);
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
        try {
            try {
                if (!keva.contains("page_count_start")) {
                    return false;
                }
                int i = keva.getInt("page_count_start", 0);
                byte[] cacheBytes = keva.getBytes("page_" + i, new byte[0]);
                Intrinsics.checkNotNullExpressionValue(cacheBytes, "bytes");
                if (cacheBytes.length == 0) {
                    return false;
                }
                parcel.unmarshall(cacheBytes, 0, cacheBytes.length);
                parcel.setDataPosition(0);
                ArrayList page = new ArrayList();
                parcel.readList(page, Thread.currentThread().getContextClassLoader());
                page.add(0, bean);
                Parcel newParcel = Parcel.obtain();
                Intrinsics.checkNotNullExpressionValue(newParcel, "obtain()");
                newParcel.writeList(page);
                // The page is overwritten under the same key, and the page range is left
                // unchanged.
                keva.storeBytes("page_" + i, newParcel.marshall());
                newParcel.recycle();
                return true;
            } catch (Exception e) {
                SnailLogger.errorDefault(SnailLogger.instance, "feed_debug", false, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return kotlin.ExceptionsKt.stackTraceToString(e);
                    }
                }, 2, null);
                return false;
            }
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Always reports a change, so the matched page is rewritten even if block altered nothing.
     */
    public final boolean updateFeedWrapper(long uid, String feedId, final Function1<? super CommentListBean, Unit> block) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(block, "block");
        return updateMatchingBean(uid, feedId, new Function2<List<? extends CommentListBean>, Integer, Boolean>() {
            public final Boolean invoke(List<? extends CommentListBean> list, int i) {
                Intrinsics.checkNotNullParameter(list, "list");
                block.invoke(list.get(i));
                return true;
            }

            @Override
            public Boolean invoke(List<? extends CommentListBean> list, Integer num) {
                return invoke(list, num.intValue());
            }
        });
    }

    /**
     * Later beans in the same page shift down one place.
     */
    public final boolean removeFeedWrapper(long uid, String feedId) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        return updateMatchingBean(uid, feedId, RemoveAtAction.instance);
    }

    /**
     * Creates the comments list when it is null. A locked bean keeps its comments, but the
     * callback still returns true, so the page is rewritten and true is returned.
     */
    public final boolean addComment(long uid, String feedId, final Comment commentBean) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        return updateMatchingBean(uid, feedId, new Function2<List<? extends CommentListBean>, Integer, Boolean>() {
            public final Boolean invoke(List<? extends CommentListBean> list, int i) {
                Intrinsics.checkNotNullParameter(list, "list");
                CommentListBean commentListBean = list.get(i);
                if (!commentListBean.isLocked()) {
                    List<Comment> comments = commentListBean.getComments();
                    if (comments == null) {
                        commentListBean.setComments(CollectionsKt.mutableListOf(new Comment[]{commentBean}));
                    } else {
                        comments.add(commentBean);
                    }
                }
                return true;
            }

            @Override
            public Boolean invoke(List<? extends CommentListBean> list, Integer num) {
                return invoke(list, num.intValue());
            }
        });
    }

    /**
     * Removes every comment whose id equals commentId. The page is rewritten and true returned
     * only if at least one comment was removed; a null comments list gives false.
     */
    public final boolean removeComment(long uid, String feedId, final String commentId) {
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return updateMatchingBean(uid, feedId, new Function2<List<? extends CommentListBean>, Integer, Boolean>() {
            public final Boolean invoke(List<? extends CommentListBean> list, int i) {
                Intrinsics.checkNotNullParameter(list, "list");
                List<Comment> comments = list.get(i).getComments();
                return ValueUtilsKt.booleanOrDefault(comments != null ? Boolean.valueOf(CollectionsKt.removeAll(comments, new Function1<Comment, Boolean>() {
                    @Override
                    public final Boolean invoke(Comment it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return Boolean.valueOf(Intrinsics.areEqual(it.getCommentId(), commentId));
                    }
                })) : null, false);
            }

            @Override
            public Boolean invoke(List<? extends CommentListBean> list, Integer num) {
                return invoke(list, num.intValue());
            }
        });
    }

    /**
     * Scans pages from start to end, and the items in each page in order. The first bean whose
     * feed id equals feedId is handed to block along with its page list and index. Only that match
     * is touched; its page is rewritten when block returns true, and that result is returned. No
     * match, another uid or an exception gives false.
     */
    private final boolean updateMatchingBean(long uid, String feedId, Function2<? super List<CommentListBean>, ? super Integer, Boolean> block) {
        Keva keva = keva();
        if (keva.getLong("uid", 0L) != uid) {
            return false;
        }
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
        try {
            try {
                int i = keva.getInt("page_count_start", 0);
                int end = keva.getInt("page_count_end", 0);
                // Example: with page_0 = [A, B] and page_1 = [C], feedId C is found at i = 1,
                // index 0, and only page_1 is rewritten.
                for (; i < end; i++) {
                    byte[] cacheBytes = keva.getBytes("page_" + i, new byte[0]);
                    Intrinsics.checkNotNullExpressionValue(cacheBytes, "bytes");
                    if (!(cacheBytes.length == 0)) {
                        parcel.unmarshall(cacheBytes, 0, cacheBytes.length);
                        parcel.setDataPosition(0);
                        List<CommentListBean> page = new ArrayList<>();
                        parcel.readList(page, Thread.currentThread().getContextClassLoader());
                        Iterator it = page.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            int nextIndex = index + 1;
                            Feed feed = ((CommentListBean) it.next()).getFeed();
                            // A bean with no feed yields null, which never equals the non-null
                            // feedId, so it is skipped.
                            if (Intrinsics.areEqual(feed != null ? feed.getId() : null, feedId)) {
                                boolean changed = block.invoke(page, Integer.valueOf(index)).booleanValue();
                                if (changed) {
                                    Parcel newParcel = Parcel.obtain();
                                    Intrinsics.checkNotNullExpressionValue(newParcel, "obtain()");
                                    newParcel.writeList(page);
                                    keva.storeBytes("page_" + i, newParcel.marshall());
                                    newParcel.recycle();
                                }
                                return changed;
                            }
                            index = nextIndex;
                        }
                    }
                }
                return false;
            } catch (Exception e) {
                SnailLogger.errorDefault(SnailLogger.instance, "feed_debug", false, new Function0<String>() {
                    @Override
                    public String invoke() {
                        return kotlin.ExceptionsKt.stackTraceToString(e);
                    }
                }, 2, null);
                return false;
            }
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
