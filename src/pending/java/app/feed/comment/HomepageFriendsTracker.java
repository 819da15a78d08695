/*
 * Builds and reports analytics events for the friends feed page, each as an AppLogEvent passed to
 * sendEvent. Callers keep mutable context fields up to date (enterFrom, enterPage, landType,
 * refreshReason, momentConsumed, previousPosition), and the track methods read them into the
 * parameter maps. Shared builders (putCommonMomentParams, buildMomentParams,
 * buildMomentDetailParams, buildCommentParams) supply the common keys, and each event then adds or
 * overwrites its own. refreshReason is used up by each refresh event, and setViewModel must be
 * called before the video play events. trackNewPublishExist hands the user's own posts to
 * PublishExistCollector and reports one count event for each publish status it finds.
 */
package app.feed.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel;
import com.bytedance.snail.notice.NoticeApi;
import com.ss.android.ugc.aweme.profile.model.User;

import recommend.ConfigStore;
import feedcache.ChatroomAlbumBtnSlotAssem;
import feedcache.PlayCountTracker;
import app.feed.model.Visibility;
import app.feed2.CommentItem;
import app.feed2.CommentShowAllButtonItem;
import app.feed2.FeedItem;
import app.base.TimelineItem;
import trigger.AuthStatus;
import app.albedor.PageStateStrategy;
import paging.FontItemView;
import app.storage3.SnailLogger;
import tracking2.AppLogEvent;
import emoji.EmojiPatterns;
import app.ext.ValueUtilsKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友页（homepage_friends）埋点上报。
 */
public final class HomepageFriendsTracker {

    /**
     * Read only by buildMomentDetailParams, so setViewModel must be called before trackVideoPlay
     * or trackPlayTime, or those calls dereference a null field.
     */
    private AbsFeedViewModel viewModel;

    /**
     * Sent as enter_from by most events; trackEnterHomepageFriends sends enterPage instead, and
     * trackFollowRecommend sends a fixed "homepage_friends".
     */
    private String enterFrom = "homepage_friends";
    /**
     * Sent only as enter_from of enter_homepage_friends, in its toString form.
     */
    private SnailEnterFrom enterPage = SnailEnterFrom.unknown;
    private String previousPosition = "";
    /**
     * Sent as enter_method of enter_homepage_friends.
     */
    private String landType = "land_new";
    /**
     * Sent as enter_method of the next refresh_homepage_friends event, which then clears it to an
     * empty string, so a reason counts for one refresh unless set again.
     */
    private String refreshReason = "change_tab";
    /**
     * Reported as moment_consumed in stay_time.
     */
    private int momentConsumed = 0;
    private boolean pendingRefresh = false;
    private boolean logEnabled = true;

    public void setEnterFrom(@NonNull String value) { enterFrom = value; }
    @NonNull public String getEnterFrom() { return enterFrom; }

    public void setEnterPage(@NonNull SnailEnterFrom value) { enterPage = value; }
    @NonNull public SnailEnterFrom getEnterPage() { return enterPage; }

    public void setPreviousPosition(@NonNull String value) { previousPosition = value; }
    @NonNull public String getPreviousPosition() { return previousPosition; }

    public void setLandType(@NonNull String value) { landType = value; }
    @NonNull public String getLandType() { return landType; }

    public void setRefreshReason(@NonNull String value) { refreshReason = value; }
    @NonNull public String getRefreshReason() { return refreshReason; }

    public void setMomentConsumed(int value) { momentConsumed = value; }
    public int getMomentConsumed() { return momentConsumed; }

    public void setPendingRefresh(boolean value) { pendingRefresh = value; }
    public boolean getPendingRefresh() { return pendingRefresh; }

    /**
     * Starts at ALLOW_NONE; each change through setExposingPermission also writes a debug log
     * line.
     */
    private PageStateStrategy exposingPermission = PageStateStrategy.ALLOW_NONE;

    @NonNull
    public java.util.Set<AuthStatus> getTriggerTypes() {
        // The same three statuses are returned on every call: PAGE_DESTROY, MANUAL and
        // VIEW_SCROLL.
        return kotlin.collections.SetsKt.setOf(AuthStatus.PAGE_DESTROY, AuthStatus.MANUAL, AuthStatus.VIEW_SCROLL);
    }

    @NonNull
    public PageStateStrategy getExposingPermission() {
        return exposingPermission;
    }

    public void setExposingPermission(@NonNull PageStateStrategy value) {
        exposingPermission = value;
        // The message is handed over as an ExposingPermissionLogger holding the new value, not as
        // a finished string, under the tag "AbsFeedViewModel".
        SnailLogger.debug(
                SnailLogger.INSTANCE,
                "AbsFeedViewModel",
                false,
                new ExposingPermissionLogger(value),
                2,
                null
        );
    }

    public void setViewModel(@NonNull AbsFeedViewModel vm) {
        this.viewModel = vm;
    }

    /**
     * All three counts are read from NoticeApi at call time; isEmpty is sent as "1" or "0".
     */
    public void trackEnterHomepageFriends(boolean isEmpty) {
        int unreadCount;
        int totalCount;
        int newCount;
        unreadCount = NoticeApi.Companion.getApi().getUnreadCount();
        totalCount = NoticeApi.Companion.getApi().getTotalCount();
        newCount = NoticeApi.Companion.getApi().getNewCount();

        final String noticeType;
        // With no unread notices the type is the literal string "null"; otherwise the badge count
        // picks it: 1 gives cold_start, 2 gives new_notice, any other value gives unread. Example:
        // unread 3 and badge 2 give new_notice.
        if (unreadCount <= 0) {
            noticeType = "null";
        } else {
            int badgeCount = NoticeApi.Companion.getApi().getBadgeCount();
            if (badgeCount == 1) {
                noticeType = "cold_start";
            } else if (badgeCount == 2) {
                noticeType = "new_notice";
            } else {
                noticeType = "unread";
            }
        }

        // LinkedHashMap keeps the parameters in the order they are put, here and in every map
        // below.
        Map<String, String> map = new LinkedHashMap();
        map.put("enter_from", getEnterPage().toString());
        map.put("enter_method", getLandType());
        map.put("is_empty", boolToFlag(isEmpty));
        map.put("show_cnt", String.valueOf(unreadCount));
        map.put("notice_cnt", String.valueOf(totalCount));
        map.put("unread_cnt", String.valueOf(newCount));
        map.put("notice_type", noticeType);

        sendEvent(new AppLogEvent("enter_homepage_friends", map));
    }

    /**
     * consumeTime is sent unchanged as duration, with no unit conversion.
     */
    public void trackStayTime(long consumeTime) {
        Map<String, String> map = new LinkedHashMap();
        map.put("enter_from", getEnterFrom());
        map.put("duration", String.valueOf(consumeTime));
        map.put("moment_consumed", String.valueOf(getMomentConsumed()));
        sendEvent(new AppLogEvent("stay_time", map));
    }

    /**
     * Sends the result as one of error, empty, with_update or no_update, comparing the new page
     * against the items shown before the refresh.
     */
    public void trackRefreshHomepageFriends(@NonNull FontItemView<Long> pageValue,
                                             @Nullable List<? extends TimelineItem> oldItems) {
        String result;
        java.util.List<Long> oldIds;
        // An empty page is error when the page value is a FontItemView.Error and empty otherwise;
        // no comparison with the old items is made.
        if (pageValue.getData().isEmpty()) {
            if (pageValue instanceof FontItemView.Error) {
                result = "error";
            } else {
                result = "empty";
            }
        } else {
            // Only FeedItem entries give old ids; any other TimelineItem is skipped.
            if (oldItems == null) {
                oldIds = null;
            } else {
                java.util.ArrayList filtered = new java.util.ArrayList();
                for (Object o : oldItems) {
                    if (o instanceof FeedItem) {
                        filtered.add(o);
                    }
                }
                oldIds = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    Object it = iterator.next();
                    oldIds.add(((FeedItem) it).getItemId());
                }
            }

            // With no old feed ids, whether the list was null or held no FeedItem, any non-empty
            // page is reported as with_update.
            int size = oldIds != null ? oldIds.size() : 0;
            boolean hasNew = false;

            // The new page's FeedItem ids are scanned, and the first one missing from the old ids
            // sets hasNew and stops. Example: old ids [1, 2] and new ids [2, 3] give with_update;
            // new ids [1] give no_update. A page with no FeedItem at all also gives no_update.
            if (size != 0) {
                java.util.ArrayList filteredNew = new java.util.ArrayList();
                for (Object o : pageValue.getData()) {
                    if (o instanceof FeedItem) {
                        filteredNew.add(o);
                    }
                }
                java.util.ArrayList newIds = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredNew, 10));
                Iterator iterator = filteredNew.iterator();
                while (iterator.hasNext()) {
                    newIds.add(((FeedItem) iterator.next()).getItemId());
                }
                Iterator idIterator = newIds.iterator();
                while (idIterator.hasNext()) {
                    Object id = idIterator.next();
                    long feedId = ((Number) id).longValue();
                    if (oldIds != null && !oldIds.contains(feedId)) {
                        hasNew = true;
                        break;
                    }
                }
                result = hasNew ? "with_update" : "no_update";
            } else {
                result = "with_update";
            }
        }

        Map<String, String> map = new LinkedHashMap();
        map.put("enter_method", getRefreshReason());
        map.put("result", result);
        sendEvent(new AppLogEvent("refresh_homepage_friends", map));
        // Clears the reason after sending, so a later refresh with no new reason sends an empty
        // enter_method.
        setRefreshReason("");
    }

    public void trackVideoPlay(@NonNull FeedItem feedItem) {
        sendEvent(new AppLogEvent("video_play", buildMomentDetailParams(feedItem)));
    }

    /**
     * Starts from the same detail parameters as video_play and adds the caller's duration as a
     * string.
     */
    public void trackPlayTime(@NonNull FeedItem feedItem, long duration) {
        Map<String, Object> params = buildMomentDetailParams(feedItem);
        params.put("duration", String.valueOf(duration));
        sendEvent(new AppLogEvent("play_time", params));
    }

    /**
     * toIdString turns a zero, null or unsupported reply uid into an empty author id.
     */
    public void trackViewComment(@NonNull CommentItem comment) {
        Map<String, String> params = buildCommentParams(comment);
        params.put("is_self_comment", boolToFlag(comment.isSelf()));
        params.put("reply_comment_author_id", toIdString(comment.getReplyToUid()));
        sendEvent(new AppLogEvent("view_comment", params));
    }

    public void trackLongPressComment(@NonNull CommentItem comment) {
        sendEvent(new AppLogEvent("long_press_comment", buildCommentParams(comment)));
    }

    public void trackCopyComment(@NonNull CommentItem comment) {
        sendEvent(new AppLogEvent("copy_comment", buildCommentParams(comment)));
    }

    public void trackReportComment(@NonNull CommentItem comment) {
        sendEvent(new AppLogEvent("report_comment", buildCommentParams(comment)));
    }

    /**
     * The caller's enterMethod replaces nothing in the comment params, because buildCommentParams
     * puts no enter_method key.
     */
    public void trackCloseCommentTab(@NonNull CommentItem comment, @NonNull String enterMethod) {
        Map<String, String> params = buildCommentParams(comment);
        params.put("enter_method", enterMethod);
        sendEvent(new AppLogEvent("close_comment_tab", params));
    }

    /**
     * The replied-to comment id and author id go through toIdString, so zero or null values are
     * sent as empty strings.
     */
    public void trackDeleteComment(@NonNull CommentItem comment) {
        Map<String, String> params = buildCommentParams(comment);
        params.put("is_self_comment", boolToFlag(comment.isSelf()));
        params.put("direct_replied_comment_id", toIdString(comment.getReplyCommentId()));
        params.put("direct_replied_comment_author_id", toIdString(comment.getReplyToUid()));
        sendEvent(new AppLogEvent("delete_comment", params));
    }

    /**
     * is_self_post is "1" only when the button's author id equals the signed-in user's uid from
     * App.
     */
    public void trackCommentExpandButton(@NonNull CommentShowAllButtonItem btn, @NonNull String action) {
        Map<String, String> params = new LinkedHashMap();
        params.put("action_type", action);
        params.put("enter_from", getEnterFrom());
        params.put("author_id", String.valueOf(btn.getAuthorId()));
        params.put("group_id", String.valueOf(btn.getFeedId()));
        params.put("content_type", "photo");
        params.put("is_self_post", boolToFlag(btn.getAuthorId() == App.INSTANCE.getApp().getUid()));
        sendEvent(new AppLogEvent("comment_expand_button", params));
    }

    public void trackClickMore(@NonNull FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        params.put("is_self_post", boolToFlag(feedItem.isSelf()));
        sendEvent(new AppLogEvent("click_more", params));
    }

    /**
     * enter_method and scene are fixed values, not taken from the caller.
     */
    public void trackClickReport(@NonNull FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        params.put("enter_method", "click_more");
        params.put("scene", "moment");
        sendEvent(new AppLogEvent("click_report", params));
    }

    /**
     * The map is built by hand rather than through putCommonMomentParams, so no author_id is sent.
     */
    public void trackClickDeleteMoment(@NonNull FeedItem feedItem) {
        Map<String, String> params = new LinkedHashMap();
        params.put("enter_from", getEnterFrom());
        params.put("enter_method", "click_more");
        params.put("group_id", String.valueOf(feedItem.getFeedId()));
        params.put("content_type", "photo");
        sendEvent(new AppLogEvent("click_delete_moment", params));
    }

    public void trackCheckDeleteMoment(@NonNull FeedItem feedItem, boolean checked) {
        Map<String, String> params = new LinkedHashMap();
        params.put("enter_from", getEnterFrom());
        params.put("enter_method", "click_more");
        params.put("group_id", String.valueOf(feedItem.getFeedId()));
        params.put("status", boolToFlag(checked));
        params.put("content_type", "photo");
        sendEvent(new AppLogEvent("check_delete_moment", params));
    }

    public void trackClickRetry() {
        Map<String, String> map = new LinkedHashMap();
        map.put("enter_from", getEnterFrom());
        sendEvent(new AppLogEvent("click_retry", map));
    }

    public void trackClickRemoveDraft() {
        Map<String, String> map = new LinkedHashMap();
        map.put("enter_from", getEnterFrom());
        sendEvent(new AppLogEvent("click_remove_draft", map));
    }

    public void trackCheckRemoveDraft(boolean checked) {
        Map<String, String> map = new LinkedHashMap();
        map.put("enter_from", getEnterFrom());
        map.put("status", boolToFlag(checked));
        sendEvent(new AppLogEvent("check_remove_draft", map));
    }

    /**
     * likeCount is sent as liked_cnt_before here; trackLikeCancel sends its count as
     * liked_cnt_after instead.
     */
    public void trackLike(@NonNull FeedItem feedItem, @NonNull String enterMethod, int likeCount) {
        Map<String, Object> params = buildMomentParams(feedItem);
        params.put("enter_method", enterMethod);
        params.put("liked_cnt_before", String.valueOf(likeCount));
        sendEvent(new AppLogEvent("like", params));
    }

    public void trackLikeCancel(@NonNull FeedItem feedItem, int likeCount) {
        Map<String, Object> params = buildMomentParams(feedItem);
        params.put("liked_cnt_after", String.valueOf(likeCount));
        sendEvent(new AppLogEvent("like_cancel", params));
    }

    public void trackPermissionStatus(@NonNull FeedItem feedItem, boolean isDisabled) {
        Map<String, String> params = new LinkedHashMap();
        params.put("enter_from", getEnterFrom());
        // only_me only when the privacy status equals the SELF_ONLY value; every other status,
        // including unknown ones, is reported as friends_only.
        params.put("status", feedItem.getPrivacyStatus() == Visibility.SELF_ONLY.getValue() ? "only_me" : "friends_only");
        params.put("has_changed", boolToFlag(isDisabled));
        params.put("group_id", String.valueOf(feedItem.getFeedId()));
        params.put("content_type", "photo");
        sendEvent(new AppLogEvent("permission_status", params));
    }

    public void trackInviteFriendsEntrance(@NonNull FeedItem feedItem, @NonNull String actionType) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        params.put("type", "share_button");
        params.put("action_type", actionType);
        sendEvent(new AppLogEvent("invite_friends_entrance", params));
    }

    /**
     * action_type is put before the common params, so it comes first in the map order.
     */
    public void trackReplyFriendIm(@NonNull FeedItem feedItem, @NonNull String actionType) {
        Map<String, Object> params = new LinkedHashMap();
        params.put("action_type", actionType);
        putCommonMomentParams(feedItem, params);
        sendEvent(new AppLogEvent("reply_friend_im", params));
    }

    /**
     * Builds profile-entry parameters from either a post or a comment; for any other item type the
     * author falls back to fallbackAuthorId and the group id is null.
     */
    @NonNull
    public ProfileMobParam buildProfileMobParam(@NonNull TimelineItem item,
                                                 @Nullable String enterMethod,
                                                 @NonNull String entrance,
                                                 long fallbackAuthorId) {
        // A FeedItem gives its uid, a CommentItem gives the uid of the post it belongs to, and
        // anything else uses fallbackAuthorId.
        String authorId = item instanceof FeedItem
                ? String.valueOf(((FeedItem) item).getUid())
                : (item instanceof CommentItem
                        ? String.valueOf(((CommentItem) item).getFeedUid())
                        : String.valueOf(fallbackAuthorId));

        Long groupId = null;
        if (item instanceof FeedItem) {
            groupId = ((FeedItem) item).getFeedId();
        } else if (item instanceof CommentItem) {
            groupId = ((CommentItem) item).getFeedId();
        }

        // Passes enterFrom, enterMethod, entrance, the author id, the group id and "photo" in
        // these positions; the remaining slots are null.
        return new ProfileMobParam(
                getEnterFrom(),
                null,
                enterMethod,
                entrance,
                authorId,
                groupId != null ? String.valueOf(groupId) : null,
                "photo",
                null, null, null, null, null
        );
    }

    public void trackClickCommentButton(@NonNull FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        params.put("is_self_post", boolToFlag(feedItem.getUid() == App.INSTANCE.getApp().getUid()));
        // current_comment is put as the raw count object here, while buildMomentDetailParams puts
        // it as a string.
        params.put("current_comment", feedItem.getTextContent().getCommentCount());
        sendEvent(new AppLogEvent("click_comment_button", params));
    }

    public void trackEnterText(@NonNull FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        params.put("enter_method", "click_button");
        putCommonMomentParams(feedItem, params);
        params.put("comment_category", "direct_comment");
        params.put("is_self_post", boolToFlag(feedItem.getUid() == App.INSTANCE.getApp().getUid()));
        sendEvent(new AppLogEvent("enter_text", params));
    }

    /**
     * Sent under the same event name as trackEnterText, but comment_category is always set to
     * reply here, replacing the value from buildCommentParams.
     */
    public void trackEnterReplyText(@NonNull CommentItem comment, @NonNull String enterMethod) {
        Map<String, String> params = buildCommentParams(comment);
        params.put("enter_method", enterMethod);
        params.put("comment_category", "reply");
        Number replyUid = comment.getReplyToUid();
        // Parent author and comment ids are added only when positive, so a direct comment sends
        // neither key.
        if (replyUid != null && replyUid.longValue() > 0L) {
            params.put("parent_comment_author_id", String.valueOf(replyUid.longValue()));
        }
        Number replyCommentId = comment.getReplyCommentId();
        if (replyCommentId.longValue() > 0L) {
            params.put("parent_comment_id", String.valueOf(replyCommentId.longValue()));
        }
        sendEvent(new AppLogEvent("enter_text", params));
    }

    /**
     * Nothing is sent when newComment is null.
     */
    public void trackPostComment(@Nullable CommentItem newComment,
                                  @NonNull String enterMethod,
                                  @Nullable CommentItem parentComment) {
        if (newComment == null) return;
        Map<String, String> params = buildCommentParams(newComment);
        params.put("enter_method", enterMethod);
        // Only "click_button" counts as a direct comment; any other enterMethod is reported as a
        // reply, and this overwrites the category from buildCommentParams.
        if (Intrinsics.areEqual(enterMethod, "click_button")) {
            params.put("comment_category", "direct_comment");
        } else {
            params.put("comment_category", "reply");
            // A null parentComment makes both parent fields the string "null", because
            // String.valueOf gets a null object.
            params.put("direct_replied_comment_author_id", String.valueOf(parentComment != null ? parentComment.getAuthorUid() : null));
            params.put("direct_replied_comment_id", String.valueOf(parentComment != null ? parentComment.getCommentId() : null));
        }
        // comment_length is the number of UTF-16 chars in the text, so one emoji can count as two.
        String text = newComment.getCommentContent().toString();
        String type = classifyCommentType(text);
        params.put("comment_type", type);
        params.put("comment_length", String.valueOf(text.length()));
        sendEvent(new AppLogEvent("post_comment", params));
    }

    /**
     * Reports, per publish status, how many of the user's own posts in oldItems were found; a null
     * or empty list, or one with no own FeedItem, sends nothing.
     */
    public void trackNewPublishExist(@Nullable List<? extends TimelineItem> oldItems,
                                      @NonNull String enterMethod) {
        if (oldItems == null) return;
        if (oldItems.isEmpty()) return;
        java.util.ArrayList filtered = new java.util.ArrayList();
        for (Object o : oldItems) {
            if (o instanceof FeedItem) {
                filtered.add(o);
            }
        }
        java.util.ArrayList selfItems = new java.util.ArrayList();
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            Object it = iterator.next();
            if (((FeedItem) it).isSelf()) {
                selfItems.add(it);
            }
        }
        // No own posts leaves selfFeedItems null and ends the method before collecting.
        if (selfItems.isEmpty()) selfItems = null;
        List<FeedItem> selfFeedItems = (List<FeedItem>) selfItems;
        if (selfFeedItems == null) return;

        Map<Long, Boolean> success = new LinkedHashMap();
        Map<Long, Boolean> inProgress = new LinkedHashMap();
        Map<Long, Boolean> fail = new LinkedHashMap();

        // The three maps are filled by PublishExistCollector and read right after collect returns.
        ChatroomAlbumBtnSlotAssem.INSTANCE.collect(
                new PublishExistCollector(selfFeedItems, success, this, inProgress, fail)
        );

        // An empty map sends no event. exist_cnt counts true entries and total_cnt counts all
        // entries; example: success {10: true, 11: false} gives exist_cnt 1 and total_cnt 2.
        Map<Long, Boolean> successMap = success.isEmpty() ? null : success;
        if (successMap != null) {
            Map<String, String> m = new LinkedHashMap();
            Map filtered3 = new LinkedHashMap();
            for (Map.Entry<Long, Boolean> entry : successMap.entrySet()) {
                if (entry.getValue()) {
                    filtered3.put(entry.getKey(), entry.getValue());
                }
            }
            m.put("exist_cnt", String.valueOf(filtered3.size()));
            m.put("total_cnt", String.valueOf(successMap.size()));
            m.put("scene", enterMethod);
            m.put("publish_status", "success");
            sendEvent(new AppLogEvent("feed_new_publish_exist", m));
        }

        // Same count rule as the success block, keyed by creation time, with publish_status
        // in_progress.
        Map<Long, Boolean> inProgressMap = inProgress.isEmpty() ? null : inProgress;
        if (inProgressMap != null) {
            Map<String, String> m = new LinkedHashMap();
            Map filtered3 = new LinkedHashMap();
            for (Map.Entry<Long, Boolean> entry : inProgressMap.entrySet()) {
                if (entry.getValue()) {
                    filtered3.put(entry.getKey(), entry.getValue());
                }
            }
            m.put("exist_cnt", String.valueOf(filtered3.size()));
            m.put("total_cnt", String.valueOf(inProgressMap.size()));
            m.put("scene", enterMethod);
            m.put("publish_status", "in_progress");
            sendEvent(new AppLogEvent("feed_new_publish_exist", m));
        }

        // Same count rule again for posts whose publish failed.
        Map<Long, Boolean> failMap = fail.isEmpty() ? null : fail;
        if (failMap != null) {
            Map<String, String> m = new LinkedHashMap();
            Map filtered3 = new LinkedHashMap();
            for (Map.Entry<Long, Boolean> entry : failMap.entrySet()) {
                if (entry.getValue()) {
                    filtered3.put(entry.getKey(), entry.getValue());
                }
            }
            m.put("exist_cnt", String.valueOf(filtered3.size()));
            m.put("total_cnt", String.valueOf(failMap.size()));
            m.put("scene", enterMethod);
            m.put("publish_status", "fail");
            sendEvent(new AppLogEvent("feed_new_publish_exist", m));
        }

        // The collector store is reset only for the "enter" scene and only after all status events
        // are sent.
        if (Intrinsics.areEqual(enterMethod, "enter")) {
            ChatroomAlbumBtnSlotAssem.INSTANCE.reset();
        }
    }

    /**
     * enter_from is the fixed string "homepage_friends" here, not the enterFrom field.
     */
    public void trackFollowRecommend(@NonNull String actionType, int impOrder, @NonNull String position, @NonNull ConfigStore config) {
        Map<String, Object> params = new LinkedHashMap();
        params.put("enter_from", "homepage_friends");
        params.put("action_type", actionType);
        // impr_order is put as an int, not converted to a string.
        params.put("impr_order", impOrder);
        params.put("scene_type", "card");
        params.put("to_user_id", String.valueOf(config.getToUserId()));
        params.put("position", position);
        params.put("req_id", config.getReqId());
        User user = config.getUser();
        // is_app_installed is derived from false when the config has no user.
        params.put("is_app_installed", String.valueOf(ValueUtilsKt.booleanToInt(user != null && user.isSnailAccount())));
        params.put("rec_source", config.getRecSource());
        sendEvent(new AppLogEvent("follow_recommend", params));
    }

    /**
     * Treats each emoji as two chars: no emoji gives text, length minus twice the emoji count at
     * or below zero gives emoji, otherwise text_emoji. Example: two emojis in four chars give 4 -
     * 4 = 0, so emoji; "hi" plus one emoji gives 4 - 2 = 2, so text_emoji.
     */
    private String classifyCommentType(String text) {
        int emojiCount = EmojiPatterns.countEmojis(text);
        if (emojiCount <= 0) return "text";
        return (text.length() - emojiCount * 2) <= 0 ? "emoji" : "text_emoji";
    }

    /**
     * Adds is_self_post and the request id to the common moment keys; used by like and
     * like_cancel.
     */
    private Map<String, Object> buildMomentParams(FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        params.put("is_self_post", boolToFlag(feedItem.isSelf()));
        params.put("request_id", feedItem.getTextContent().getRequestId());
        return params;
    }

    /**
     * Keys shared by every comment event; the callers overwrite comment_category or enter_method
     * where they need another value.
     */
    private Map<String, String> buildCommentParams(CommentItem comment) {
        Map<String, String> params = new LinkedHashMap();
        params.put("enter_from", getEnterFrom());
        params.put("content_type", "photo");
        params.put("comment_category", resolveCommentCategory(comment));
        params.put("author_id", String.valueOf(comment.getFeedUid()));
        params.put("group_id", String.valueOf(comment.getFeedId()));
        // is_self_post compares the post author's uid, not the comment author's, with the
        // signed-in uid.
        params.put("is_self_post", boolToFlag(comment.getFeedUid() == App.INSTANCE.getApp().getUid()));
        params.put("comment_id", String.valueOf(comment.getCommentId()));
        params.put("comment_author_id", String.valueOf(comment.getAuthorUid()));
        return params;
    }

    /**
     * Detail parameters for video_play and play_time; reads viewModel, so setViewModel must have
     * been called first.
     */
    private Map<String, Object> buildMomentDetailParams(FeedItem feedItem) {
        Map<String, Object> params = new LinkedHashMap();
        putCommonMomentParams(feedItem, params);
        // previous_page_position is added only when the view model's enter source is
        // notification_page and its enter method is non-empty.
        if (SetsKt.setOf(SnailEnterFrom.notification_page).contains(viewModel.getEnterFrom())) {
            if (viewModel.getEnterMethod().length() > 0) {
                params.put("previous_page_position", getPreviousPosition());
            }
        }
        params.put("is_self_post", boolToFlag(feedItem.isSelf()));
        params.put("current_like", String.valueOf(feedItem.getLikeUsers().size()));
        params.put("current_comment", String.valueOf(feedItem.getTextContent().getCommentCount()));
        params.put("request_id", feedItem.getTextContent().getRequestId());
        params.put("publish_time", String.valueOf(feedItem.getCreateTimeInMs()));
        // play_num comes from the shared PlayCountTracker, not from the feed item.
        params.put("play_num", String.valueOf(PlayCountTracker.INSTANCE.getPlayNum()));
        // is_private is sent only for the user's own posts, "1" when the privacy status equals
        // SELF_ONLY.
        if (feedItem.isSelf()) {
            params.put("is_private", feedItem.getPrivacyStatus() == Visibility.SELF_ONLY.getValue() ? "1" : "0");
        }
        params.put("is_loaded", boolToFlag(feedItem.getTextContent().isLoaded()));
        params.put("order", String.valueOf(feedItem.getTextContent().getOrder()));
        return params;
    }

    /**
     * Writes author_id, group_id, content_type and enter_from; a caller's later put with one of
     * these keys replaces the value but keeps its position.
     */
    private void putCommonMomentParams(FeedItem feedItem, Map<String, Object> params) {
        params.put("author_id", String.valueOf(feedItem.getUid()));
        params.put("group_id", String.valueOf(feedItem.getFeedId()));
        params.put("content_type", "photo");
        params.put("enter_from", getEnterFrom());
    }

    private String resolveCommentCategory(CommentItem comment) {
        // A positive reply uid marks a reply; a null, zero or negative one marks a direct comment.
        return comment.getReplyToUid() != null && comment.getReplyToUid().longValue() > 0L ? "reply" : "direct_comment";
    }

    /**
     * Single point through which every event is reported.
     */
    private void sendEvent(AppLogEvent event) {
        event.reportEvent();
    }

    /**
     * Zero Integer or Long ids become an empty string, other Integer or Long ids their decimal
     * text, and a String itself; null or any other type also gives an empty string. Example: 0L
     * gives "" and 42L gives "42".
     */
    private String toIdString(Object id) {
        if (id instanceof Integer) {
            return Intrinsics.areEqual(id, Integer.valueOf(0)) ? "" : id.toString();
        }
        if (id instanceof Long) {
            return Intrinsics.areEqual(id, Long.valueOf(0L)) ? "" : id.toString();
        }
        return id instanceof String ? id.toString() : "";
    }

    /**
     * Flags are sent as "1" or "0".
     */
    private String boolToFlag(boolean value) {
        return value ? "1" : "0";
    }
}
