/*
 * Classifies sticker messages and logs analytics events for the sticker reply button and the
 * reply-suggestions panel. The panel events share static state: prepareSuggestionsPanel clears the
 * list of shown sticker ids and stores the panel's base parameters, addShownSticker appends ids,
 * and reportShowSuggestionsPanel logs the stored parameters with the joined ids.
 * reportClickSuggestionsPanel appends the clicked id to the same list before logging, so call
 * order decides which ids each event carries. Each report method has a $default companion that
 * supplies the dispatcher's event logger when the caller omits one.
 */
package jalteno;

import com.bytedance.im.core.model.Message2;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import java.util.ArrayList;

import helper.MessageHelper;

import app.component.MessageExtra;
import app.component.QueryDataComponent;

import template.MessageContent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.sticker.preshown.StickerCategory;

public final class JalteNoTracker {
    public static final JalteNoTracker INSTANCE = new JalteNoTracker();
    /**
     * Keeps insertion order and keeps duplicates, so adding "a" twice joins to "a,a". Only
     * prepareSuggestionsPanel clears it.
     */
    private static final ArrayList<String> shownStickerIds = new ArrayList<>();
    /**
     * Null until prepareSuggestionsPanel runs with a non-null panel type; the map is then reused,
     * and each show report overwrites its sticker_id_list entry.
     */
    private static Map<String, String> panelParams;

    /**
     * Message type 5 is delegated to MessageHelper. Otherwise any missing step or a non-numeric
     * "a:sticker_type" gives "sticker", and only the SELVIRIO_STICKER_STATIC value gives "selvirio".
     */
    public final String classifyStickerType(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.getMsgType() == 5) {
            return MessageHelper.getSpecialType(message);
        }
        Integer stickerType = null;
        MessageContent m = MessageHelper.getContent(message);
        if (m != null) {
            MessageExtra messageExtra = m.getMessageExtra();
            if (messageExtra != null) {
                QueryDataComponent queryData = messageExtra.getQueryData();
                if (queryData != null) {
                    Map<String, String> extras = queryData.getExtras();
                    if (extras != null) {
                        String str = extras.get("a:sticker_type");
                        if (str != null) {
                            stickerType = StringsKt.toIntOrNull(str);
                        }
                    }
                }
            }
        }
        // Example: an "a:sticker_type" extra equal to the decimal text of this category's value
        // gives "selvirio", while "abc" parses to null and gives "sticker".
        int selvirioType = StickerCategory.SELVIRIO_STICKER_STATIC.getValue();
        return (stickerType == null || stickerType.intValue() != selvirioType) ? "sticker" : "selvirio";
    }

    public static void reportShowReplyButton$default(JalteNoTracker jalteNoTracker, String str, String str2, String str3, EventLogger eventLogger, int i, Object obj) {
        // Bit 8 of the mask marks the fourth argument as omitted, so the shared event logger
        // replaces it.
        if ((i & 8) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        jalteNoTracker.reportShowReplyButton(str, str2, str3, eventLogger);
    }

    public final void reportShowReplyButton(String conversationId, String chatType, String receivedStickerType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(receivedStickerType, "receivedStickerType");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        // The event always carries enter_from set to chat, alongside the caller's three values.
        onEventV3.logMap("show_sticker_reply_button", MapsKt.mapOf(TuplesKt.to("enter_from", "chat"), TuplesKt.to("conversation_id", conversationId), TuplesKt.to("chat_type", chatType), TuplesKt.to("received_sticker_type", receivedStickerType)));
    }

    public static void reportClickReplyButton$default(JalteNoTracker jalteNoTracker, String str, String str2, String str3, EventLogger eventLogger, int i, Object obj) {
        if ((i & 8) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        jalteNoTracker.reportClickReplyButton(str, str2, str3, eventLogger);
    }

    public final void reportClickReplyButton(String conversationId, String chatType, String receivedStickerType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(receivedStickerType, "receivedStickerType");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        onEventV3.logMap("click_sticker_reply_button", MapsKt.mapOf(TuplesKt.to("enter_from", "chat"), TuplesKt.to("conversation_id", conversationId), TuplesKt.to("chat_type", chatType), TuplesKt.to("received_sticker_type", receivedStickerType)));
    }

    public static void reportClickSuggestionsPanel$default(JalteNoTracker jalteNoTracker, String str, String str2, String str3, String str4, String str5, String str6, EventLogger eventLogger, int i, Object obj) {
        // Bit 64 marks the seventh argument, the logger, as omitted.
        if ((i & 64) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        jalteNoTracker.reportClickSuggestionsPanel(str, str2, str3, str4, str5, str6, eventLogger);
    }

    public final void reportClickSuggestionsPanel(String enterMethod, String conversationId, String panelType, String chatTypeStr, String stickerId, String messageType, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(chatTypeStr, "chatTypeStr");
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        // A null panel type skips both the append and the logging, so the id list stays unchanged.
        if (panelType != null) {
            // The clicked id is appended before joining, so sticker_id_list ends with it; for
            // example, shown ids x and y plus a click on y log "x,y,y". messageType is not checked
            // and goes into the map as given.
            shownStickerIds.add(stickerId);
            // A limit of -1 means joinToString never truncates, so the "..." marker is never used
            // and every id appears.
            onEventV3.logMap("click_sticker_reply_suggestions_panel", MapsKt.mutableMapOf(TuplesKt.to("enter_from", "chat"), TuplesKt.to("enter_method", enterMethod), TuplesKt.to("conversation_id", conversationId), TuplesKt.to("chat_type", chatTypeStr), TuplesKt.to("panel_type", panelType), TuplesKt.to("sticker_id_list", CollectionsKt.joinToString(shownStickerIds, ",", "", "", -1, "...", null)), TuplesKt.to("sticker_id", stickerId), TuplesKt.to("message_type", messageType)));
        }
    }

    public final void prepareSuggestionsPanel(String enterMethod, String conversationId, String panelType, String chatTypeStr) {
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(chatTypeStr, "chatTypeStr");
        // A null panel type keeps the previous panel's ids and parameters.
        if (panelType != null) {
            shownStickerIds.clear();
            // Stores a fresh mutable map so that the show report can add sticker_id_list to it
            // later.
            panelParams = MapsKt.mutableMapOf(TuplesKt.to("enter_from", "chat"), TuplesKt.to("enter_method", enterMethod), TuplesKt.to("conversation_id", conversationId), TuplesKt.to("chat_type", chatTypeStr), TuplesKt.to("panel_type", panelType));
        }
    }

    public static void reportShowSuggestionsPanel$default(JalteNoTracker jalteNoTracker, EventLogger eventLogger, int i, Object obj) {
        // Bit 1 marks the only argument, the logger, as omitted.
        if ((i & 1) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        jalteNoTracker.reportShowSuggestionsPanel(eventLogger);
    }

    public final void reportShowSuggestionsPanel(EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        // Nothing is logged when no sticker has been shown or no panel was prepared; for example,
        // after a prepare with no addShownSticker call the list is empty and the event is skipped.
        if (!shownStickerIds.isEmpty() && panelParams != null) {
            panelParams.put("sticker_id_list", CollectionsKt.joinToString(shownStickerIds, ",", "", "", -1, "...", null));
            onEventV3.logMap("show_sticker_reply_suggestions_panel", panelParams);
        }
    }

    public final void addShownSticker(String stickerId) {
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        // There is no panel check here, so ids added before any prepare are kept until the next
        // prepare clears them.
        shownStickerIds.add(stickerId);
    }

    private JalteNoTracker() {
    }
}
