/*
 * Reports chat and live-room analytics events: each report method packs its arguments into a
 * string-to-string ArrayMap under fixed keys and hands that map, with a fixed event name, to an
 * EventLogger's logMap. Every instance method takes the logger explicitly, and each has a static
 * $default twin that swaps in EventDispatcher's shared logger when the caller left the logger at
 * its default, then forwards to the instance method. Booleans become "1" or "0" and Integers their
 * decimal text. A null String or Integer is stored as a null value rather than dropped, except
 * where a key is added conditionally. Calls go through the stateless INSTANCE, except for the
 * static reportFollowStatus.
 */
package app.livechat;

import java.util.Map;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond INSTANCE, so each call builds and hands off its own map and no call
 * affects another.
 */
public final class ChatEventReporter {
    public static final ChatEventReporter INSTANCE = new ChatEventReporter();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ChatEventReporter() {
    }

    // Each bit of defaultMask marks an argument left at its default; the logger falls back to the shared one.
    public static void reportMultiActionBarLive$default(ChatEventReporter chatEventReporter, String actionType, String chatGroupId, boolean isFirstPage, Integer actionBarOrder, boolean isConfirmPop, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is the sixth argument (index 5), so its default bit is 1 << 5 = 32. Only this
        // bit is tested, and other set bits leave the passed values as given.
        if ((defaultMask & 32) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportMultiActionBarLive(actionType, chatGroupId, isFirstPage, actionBarOrder, isConfirmPop, eventLogger);
    }

    public final void reportMultiActionBarLive(String actionType, String chatGroupId, boolean isFirstPage, Integer actionBarOrder, boolean isConfirmPop, EventLogger onEventV3) {
        String actionBarOrderValue;
        // A null logger fails at once with an exception naming onEventV3. The other arguments may
        // be null and are stored as they are.
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("action_type", actionType);
        map.put("chat_group_id", chatGroupId);
        map.put("is_first_page", isFirstPage ? "1" : "0");
        String confirmPopValue = null;
        // For example, actionBarOrder 3 gives "3", while null still puts the key, with a null
        // value.
        if (actionBarOrder != null) {
            actionBarOrderValue = actionBarOrder.toString();
        } else {
            actionBarOrderValue = null;
        }
        map.put("action_bar_order", actionBarOrderValue);
        // areEqual is null-safe: a null or non-"click" actionType leaves is_confirm_pop out of the
        // map entirely, while "click" with isConfirmPop false still records "0".
        if (Intrinsics.areEqual(actionType, "click")) {
            if (isConfirmPop) {
                confirmPopValue = "1";
            } else {
                confirmPopValue = "0";
            }
            map.put("is_confirm_pop", confirmPopValue);
        }
        // This event shares its first four keys with the join event below, which adds anchor and
        // room ids instead of the click-only key.
        onEventV3.logMap("livesdk_chat_multi_action_bar_live", map);
    }

    public static void reportMultiActionBarJoin$default(ChatEventReporter chatEventReporter, String actionType, String chatGroupId, boolean isFirstPage, Integer actionBarOrder, String anchorId, String roomId, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 6 here, so its default bit is 1 << 6 = 64.
        if ((defaultMask & 64) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportMultiActionBarJoin(actionType, chatGroupId, isFirstPage, actionBarOrder, anchorId, roomId, eventLogger);
    }

    public final void reportMultiActionBarJoin(String actionType, String chatGroupId, boolean isFirstPage, Integer actionBarOrder, String anchorId, String roomId, EventLogger onEventV3) {
        String actionBarOrderValue;
        // Same null rule for the logger; anchorId and roomId are put even when null.
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("action_type", actionType);
        map.put("chat_group_id", chatGroupId);
        map.put("is_first_page", isFirstPage ? "1" : "0");
        if (actionBarOrder != null) {
            actionBarOrderValue = actionBarOrder.toString();
        } else {
            actionBarOrderValue = null;
        }
        map.put("action_bar_order", actionBarOrderValue);
        map.put("anchor_id", anchorId);
        map.put("room_id", roomId);
        onEventV3.logMap("livesdk_chat_multi_action_bar_join", map);
    }

    public static void reportMultiLiveConfirmPop$default(ChatEventReporter chatEventReporter, String actionType, String buttonType, String chatGroupId, Integer clickCount, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 4, giving bit 16.
        if ((defaultMask & 16) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportMultiLiveConfirmPop(actionType, buttonType, chatGroupId, clickCount, eventLogger);
    }

    public final void reportMultiLiveConfirmPop(String actionType, String buttonType, String chatGroupId, Integer clickCount, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("action_type", actionType);
        map.put("button_type", buttonType);
        map.put("chat_group_id", chatGroupId);
        // click_cnt is present in every event: 2 gives "2" and a null count gives a null value.
        map.put("click_cnt", clickCount != null ? clickCount.toString() : null);
        onEventV3.logMap("livesdk_chat_multi_live_confirm_pop", map);
    }

    public static void reportMultiLiveCard$default(ChatEventReporter chatEventReporter, String actionType, String chatGroupId, String anchorId, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 3, giving bit 8.
        if ((defaultMask & 8) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportMultiLiveCard(actionType, chatGroupId, anchorId, eventLogger);
    }

    public final void reportMultiLiveCard(String actionType, String chatGroupId, String anchorId, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("action_type", actionType);
        map.put("chat_group_id", chatGroupId);
        map.put("anchor_id", anchorId);
        onEventV3.logMap("livesdk_chat_multi_live_card", map);
    }

    public static void reportLiveShow$default(ChatEventReporter chatEventReporter, String enterFromMerge, String enterMethod, String chatGroupId, String chatGroupOwnerUid, Integer chatGroupUserNum, String roomId, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 6, giving bit 64.
        if ((defaultMask & 64) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportLiveShow(enterFromMerge, enterMethod, chatGroupId, chatGroupOwnerUid, chatGroupUserNum, roomId, eventLogger);
    }

    public final void reportLiveShow(String enterFromMerge, String enterMethod, String chatGroupId, String chatGroupOwnerUid, Integer chatGroupUserNum, String roomId, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("enter_from_merge", enterFromMerge);
        map.put("enter_method", enterMethod);
        map.put("chat_group_id", chatGroupId);
        map.put("chat_group_owner_uid", chatGroupOwnerUid);
        map.put("chat_group_user_num", chatGroupUserNum != null ? chatGroupUserNum.toString() : null);
        // Unlike the other keys in this class, room_id is left out when null instead of stored as
        // null, so readers of this event may find the key absent.
        if (roomId != null) {
            map.put("room_id", roomId);
        }
        onEventV3.logMap("livesdk_live_show", map);
    }

    public static void reportInviteGuestGroupSelectShow$default(ChatEventReporter chatEventReporter, String roomId, String showChatGroupId, Integer rank, Integer chooseGuestCount, Integer groupCount, Integer greyGroupCount, Integer groupUserCount, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 7, giving bit 128.
        if ((defaultMask & 128) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportInviteGuestGroupSelectShow(roomId, showChatGroupId, rank, chooseGuestCount, groupCount, greyGroupCount, groupUserCount, eventLogger);
    }

    public final void reportInviteGuestGroupSelectShow(String roomId, String showChatGroupId, Integer rank, Integer chooseGuestCount, Integer groupCount, Integer greyGroupCount, Integer groupUserCount, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("room_id", roomId);
        map.put("show_chat_group_id", showChatGroupId);
        // Each count is converted on its own: rank 0 gives "0", not an absent key, while a null
        // count gives a null value under its key.
        map.put("rank", rank != null ? rank.toString() : null);
        map.put("choose_guest_cnt", chooseGuestCount != null ? chooseGuestCount.toString() : null);
        map.put("group_cnt", groupCount != null ? groupCount.toString() : null);
        map.put("grey_group_cnt", greyGroupCount != null ? greyGroupCount.toString() : null);
        map.put("group_user_cnt", groupUserCount != null ? groupUserCount.toString() : null);
        onEventV3.logMap("livesdk_invite_guest_chat_select_group_show", map);
    }

    public static void reportInviteGuestUserNumLimitToast$default(ChatEventReporter chatEventReporter, String roomId, boolean isChatLive, String chatGroupId, Integer chooseUserNum, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 4, giving bit 16.
        if ((defaultMask & 16) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportInviteGuestUserNumLimitToast(roomId, isChatLive, chatGroupId, chooseUserNum, eventLogger);
    }

    public final void reportInviteGuestUserNumLimitToast(String roomId, boolean isChatLive, String chatGroupId, Integer chooseUserNum, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("room_id", roomId);
        // true gives "1" and false gives "0", so this key never holds null.
        map.put("is_chat_live", isChatLive ? "1" : "0");
        map.put("chat_group_id", chatGroupId);
        map.put("choose_user_num", chooseUserNum != null ? chooseUserNum.toString() : null);
        onEventV3.logMap("livesdk_invite_guest_chat_user_num_limit_toast", map);
    }

    public static void reportChatGroupClickShareCard$default(ChatEventReporter chatEventReporter, String fromUid, Integer followStatus, String chatGroupId, EventLogger eventLogger, int defaultMask, Object marker) {
        // The logger is at index 3, giving bit 8.
        if ((defaultMask & 8) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        chatEventReporter.reportChatGroupClickShareCard(fromUid, followStatus, chatGroupId, eventLogger);
    }

    public final void reportChatGroupClickShareCard(String fromUid, Integer followStatus, String chatGroupId, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> map = new ArrayMap<>();
        map.put("from_uid", fromUid);
        // Here followStatus is a nullable Integer, so the value may be null, unlike in
        // reportFollowStatus.
        map.put("follow_status", followStatus != null ? followStatus.toString() : null);
        map.put("chat_group_id", chatGroupId);
        onEventV3.logMap("livesdk_chat_group_click_share_card", map);
    }

    /** The follow status of a user met in a chat (e.g. a quoted message's sender), with how the chat was entered. */
    public static void reportFollowStatus(String uid, int followStatus, String enterMethod) {
        Map<String, String> map = new ArrayMap<>();
        map.put("to_user_id", uid);
        // followStatus is a primitive int, so this value is never null; 2 gives "2".
        map.put("follow_status", String.valueOf(followStatus));
        map.put("enter_method", enterMethod);
        // There is no logger parameter here, so this event always goes through EventDispatcher's
        // shared logger.
        EventDispatcher.INSTANCE.getEventLogger().logMap("chat_user_follow_status", map);
    }
}
