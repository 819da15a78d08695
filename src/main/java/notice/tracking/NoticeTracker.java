/*
 * Sends notification analytics through AppLogEvent, covering three events: entrance taps, entry to
 * the notification page, and individual notification messages. Two process-wide sets of content
 * ids, each created on first use, stop repeat "show" reports for the same message. The
 * allowDuplicateReport flag chooses which set is checked. The clear methods empty a set so that
 * its ids are reported again.
 */
package notice.tracking;

import com.bytedance.snail.notice.NoticeApi;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.notice.NoticeAnalyticData;

import tracking2.AppLogEvent;

public final class NoticeTracker {
    public static final NoticeTracker INSTANCE = new NoticeTracker();
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build one set. The
     * copy-on-write set then allows reads and writes from any thread.
     */
    private static final Lazy shownNoticeIds$delegate = LazyKt.lazy(LongSetSupplierA.INSTANCE);
    private static final Lazy viewedNoticeIds$delegate = LazyKt.lazy(LongSetSupplierB.INSTANCE);

    private final CopyOnWriteArraySet<Long> getShownNoticeIds() {
        return (CopyOnWriteArraySet) shownNoticeIds$delegate.getValue();
    }

    private final CopyOnWriteArraySet<Long> getViewedNoticeIds() {
        return (CopyOnWriteArraySet) viewedNoticeIds$delegate.getValue();
    }

    private NoticeTracker() {
    }

    public final void reportNotificationEntrance(String actionType, int cntToShowInRedDot) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        String str;
        int badgeCount = NoticeApi.Companion.getApi().getBadgeCount();
        // Badge count 1 maps to "cold_start" and 2 maps to "new_notice". Zero and every other
        // value map to "unread".
        if (badgeCount == 0) {
            str = "unread";
        } else if (badgeCount == 1) {
            str = "cold_start";
        } else {
            str = badgeCount == 2 ? "new_notice" : "unread";
        }
        Map params = MapsKt.mutableMapOf(TuplesKt.to("action_type", actionType), TuplesKt.to("enter_from", "homepage_friends"), TuplesKt.to("show_cnt", Integer.valueOf(cntToShowInRedDot)));
        // notice_type is sent only when the red-dot count is positive; a count of 0 leaves the key
        // out.
        if (cntToShowInRedDot > 0) {
            params.put("notice_type", str);
        }
        new AppLogEvent("notification_entrance", params).reportEvent();
    }

    public final void reportNotificationPage(int isEmpty, int cntToShowInRedDot) {
        // is_empty is sent as a string and new_notice_cnt as an integer.
        new AppLogEvent("enter_notification_page", MapsKt.mapOf(TuplesKt.to("enter_from", "homepage_friends"), TuplesKt.to("is_empty", String.valueOf(isEmpty)), TuplesKt.to("new_notice_cnt", Integer.valueOf(cntToShowInRedDot)))).reportEvent();
    }

    public final void clearShownNoticeIds() {
        getShownNoticeIds().clear();
    }

    public final void clearViewedNoticeIds() {
        getViewedNoticeIds().clear();
    }

    public final void reportNotificationMessage(String enterFrom, String actionType, int position, NoticeAnalyticData data, boolean allowDuplicateReport) {
        CopyOnWriteArraySet copyOnWriteArraySet;
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(data, "data");
        // De-duplication applies only to "show" actions that carry a content id. All other actions
        // and id-less shows are always reported.
        if (Intrinsics.areEqual(actionType, "show") && data.getContentId() != null) {
            Long contentId = data.getContentId();
            // With the flag true, the viewed set is used; with false, the shown set is used. The
            // same id can therefore be reported once under each flag until that set is cleared.
            if (allowDuplicateReport) {
                copyOnWriteArraySet = getViewedNoticeIds();
                if (copyOnWriteArraySet.contains(contentId)) {
                    return;
                }
                getViewedNoticeIds().add(contentId);
            } else {
                copyOnWriteArraySet = getShownNoticeIds();
                if (copyOnWriteArraySet.contains(contentId)) {
                    return;
                }
                getShownNoticeIds().add(contentId);
            }
        }
        Long messageTime = data.getMessageTime();
        String messageTimeText;
        // A null message time is sent as an empty string.
        if (messageTime == null || (messageTimeText = messageTime.toString()) == null) {
            messageTimeText = "";
        }
        // is_read is "1" only for Boolean.TRUE, and null counts as "0". A null content id becomes
        // the string "null".
        Map params = MapsKt.mapOf(TuplesKt.to("enter_from", enterFrom), TuplesKt.to("action_type", actionType), TuplesKt.to("account_type", data.getAccountType()), TuplesKt.to("source", data.getSource()), TuplesKt.to("sub_source", data.getSubSource()), TuplesKt.to("from_user_id", data.getFromUid()), TuplesKt.to("author_id", data.getAuthorId()), TuplesKt.to("to_user_id", data.getToUid()), TuplesKt.to("group_id", data.getGroupId()), TuplesKt.to("content_type", data.getContentType()), TuplesKt.to("impr_order", Integer.valueOf(position)), TuplesKt.to("is_read", Intrinsics.areEqual(data.isRead(), Boolean.TRUE) ? "1" : "0"), TuplesKt.to("message_time", messageTimeText), TuplesKt.to("content_id", String.valueOf(data.getContentId())));
        new AppLogEvent("notification_message", params).reportEvent();
    }
}
