package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import app.sticker.preshown.StickerCategory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import java.util.Map;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton. The sticker id list and the saved session parameters are static, so every caller
 * shares them between sessions.
 */
public final class IMEmojiAnalytics implements IIMEmojiAnalytics {
  public static final IMEmojiAnalytics INSTANCE = new IMEmojiAnalytics();

  // sticker ids collected for the sticker_id_list parameter
  private static final ArrayList<String> stickerIds = new ArrayList<>();
  // parameters saved by recordSessionParams for later use by sendAutoEmojiShow
  private static Map<String, String> pendingParams = null;

  /**
   * Set bits in mask swap an argument for its fallback. 0x80 makes querySessionId null, 0x100
   * makes hashedKeyword null, 0x200 makes hasAiSticker false, and 0x400 selects the default
   * dispatcher. The other arguments are always passed through.
   */
  public static void sendAutoEmojiClick$default(
      IMEmojiAnalytics analytics, String conversationId, String toUserId, String fromUserId, String chatTypeStr,
      String stickerId, String messageType, String panelType,
      String querySessionId, String hashedKeyword, boolean hasAiSticker,
      EventLogger onEventV3, int mask, Object marker) {
    analytics.sendAutoEmojiClick(conversationId, toUserId, fromUserId, chatTypeStr, stickerId, messageType, panelType,
        (mask & 0x80) != 0 ? null : querySessionId,
        (mask & 0x100) != 0 ? null : hashedKeyword,
        (mask & 0x200) != 0 ? false : hasAiSticker,
        (mask & 0x400) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  public final void sendAutoEmojiClick(
      String conversationId, String toUserId, String fromUserId, String chatTypeStr,
      String stickerId, String messageType, String panelType,
      String querySessionId, String hashedKeyword, boolean hasAiSticker,
      EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(toUserId, "toUserId");
    Intrinsics.checkNotNullParameter(fromUserId, "fromUserId");
    Intrinsics.checkNotNullParameter(chatTypeStr, "chatTypeStr");
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    Map<String, String> m = new LinkedHashMap<>();

    // The clicked id also joins the shared list, so sticker_id_list includes this click. For
    // example, ids "a" and then "b" produce "a,b".
    if (stickerId != null) {
      stickerIds.add(stickerId);
      m.put("sticker_id", stickerId);
    }
    if (messageType != null) m.put("message_type", messageType);
    m.put("to_user_id", toUserId);
    m.put("from_user_id", fromUserId);
    m.put("chat_type", chatTypeStr);
    m.put("conversation_id", conversationId);
    if (panelType != null) m.put("panel_type", panelType);
    if (!stickerIds.isEmpty()) {
      m.put("sticker_id_list", CollectionsKt.joinToString(stickerIds, ",", "", "", -1, "...", null));
    }
    if (querySessionId != null) m.put("query_session_id", querySessionId);
    if (hashedKeyword != null) m.put("hashed_keyword", hashedKeyword);
    // Booleans are reported as "1" or "0", never as true or false.
    m.put("has_ai_sticker", hasAiSticker ? "1" : "0");
    onEventV3.logMap("auto_emoji_click", m);
  }

  /**
   * Clears the collected sticker ids and saves the parameters that are reported later
   * by [sendAutoEmojiShow].
   */
  public final void recordSessionParams(
      String conversationId, String toUserId, String fromUserId, String chatTypeStr,
      String panelType, String hashedKeyword, boolean hasAiSticker) {
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(toUserId, "toUserId");
    Intrinsics.checkNotNullParameter(fromUserId, "fromUserId");
    Intrinsics.checkNotNullParameter(chatTypeStr, "chatTypeStr");
    // Clearing comes first, so any ids collected before this session starts are dropped and never
    // reach auto_emoji_show.
    stickerIds.clear();
    LinkedHashMap<String, String> m = new LinkedHashMap<>();
    m.put("conversation_id", conversationId);
    m.put("to_user_id", toUserId);
    m.put("from_user_id", fromUserId);
    m.put("chat_type", chatTypeStr);
    if (panelType != null) m.put("panel_type", panelType);
    if (hashedKeyword != null) m.put("hashed_keyword", hashedKeyword);
    m.put("has_ai_sticker", hasAiSticker ? "1" : "0");
    // The map is saved as it is. sendAutoEmojiShow adds keys to a copy of it later.
    pendingParams = m;
  }

  /**
   * Bit 1 makes querySessionId null. Bit 2 selects the default dispatcher.
   */
  public static void sendAutoEmojiShow$default(
      IMEmojiAnalytics analytics, String querySessionId, EventLogger onEventV3, int mask, Object marker) {
    analytics.sendAutoEmojiShow((mask & 1) != 0 ? null : querySessionId,
        (mask & 2) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  /**
   * Report auto_emoji_show with the collected sticker_id_list and the parameters
   * previously saved by [recordSessionParams], then clear the collected ids.
   */
  public final void sendAutoEmojiShow(String querySessionId, EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    // With no ids, nothing is logged and the saved parameters are left alone.
    if (stickerIds.isEmpty()) return;
    Map<String, String> m = pendingParams == null ? null : new LinkedHashMap<>(pendingParams);
    // Without saved parameters, the ids are dropped and nothing is logged.
    if (m == null) { stickerIds.clear(); return; }
    // This writes into a copy of the saved map, so the saved map keeps only the session parameters.
    m.put("sticker_id_list", CollectionsKt.joinToString(stickerIds, ",", "", "", -1, "...", null));
    if (querySessionId != null) m.put("query_session_id", querySessionId);
    onEventV3.logMap("auto_emoji_show", m);
    // The ids are cleared only after logging, so each show reports its ids once.
    stickerIds.clear();
  }

  /**
   * Append a sticker id to the session-level list for auto_emoji_show.
   */
  public final void addStickerId(String stickerId) {
    Intrinsics.checkNotNullParameter(stickerId, "stickerId");
    stickerIds.add(stickerId);
  }

  public static void sendOpenStickerPopup$default(
      IMEmojiAnalytics analytics, String enterFrom, String enterMethod, String stickerId, String stickerType,
      EventLogger onEventV3, int mask, Object marker) {
    // Bit 1 sets enterFrom to "chat". Bit 0x10 selects the default dispatcher. The other arguments
    // are always passed through.
    analytics.sendOpenStickerPopup((mask & 1) != 0 ? "chat" : enterFrom, enterMethod, stickerId, stickerType,
        (mask & 0x10) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  /**
   * Event ID: `open_sticker_popup`
   *
   * @param enterFrom   source page
   * @param enterMethod how the panel was opened
   * @param stickerId   the sticker ID associated with the panel
   * @param stickerType sticker category
   */
  public final void sendOpenStickerPopup(
      String enterFrom,
      String enterMethod,
      String stickerId,
      String stickerType,
      EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
    Intrinsics.checkNotNullParameter(stickerId, "stickerId");
    Intrinsics.checkNotNullParameter(stickerType, "stickerType");
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    Map<String, String> m = new LinkedHashMap<>();
    m.put("enter_from", enterFrom);
    m.put("enter_method", enterMethod);
    m.put("sticker_id", stickerId);
    m.put("sticker_type", stickerType);
    onEventV3.logMap("open_sticker_popup", m);
  }

  public static void sendClickStickerPopup$default(
      IMEmojiAnalytics analytics, String enterFrom, String stickerId, String stickerType, String action,
      EventLogger onEventV3, int mask, Object marker) {
    // Bit 1 sets enterFrom to "chat". Bit 0x10 selects the default dispatcher.
    analytics.sendClickStickerPopup((mask & 1) != 0 ? "chat" : enterFrom, stickerId, stickerType, action,
        (mask & 0x10) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  /**
   * Event ID: `click_sticker_popup`
   *
   * @param enterFrom   source page
   * @param stickerId   the sticker ID associated with the panel
   * @param stickerType sticker category
   * @param action      user action
   */
  public final void sendClickStickerPopup(
      String enterFrom,
      String stickerId,
      String stickerType,
      String action,
      EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    Intrinsics.checkNotNullParameter(stickerId, "stickerId");
    Intrinsics.checkNotNullParameter(stickerType, "stickerType");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    Map<String, String> m = new LinkedHashMap<>();
    m.put("enter_from", enterFrom);
    m.put("sticker_id", stickerId);
    m.put("sticker_type", stickerType);
    m.put("action", action);
    onEventV3.logMap("click_sticker_popup", m);
  }

  /**
   * Map integer sticker type to event-reporting display name.
   * Returns empty string for unknown or null types.
   */
  public String stickerTypeName(Integer stickerType) {
    // Only the static AI moji category maps to "selvirio".
    if ((stickerType != null && stickerType == StickerCategory.ANIMATED.getValue()) ||
        (stickerType != null && stickerType == StickerCategory.STATIC.getValue())) {
      return "sticker";
    } else if ((stickerType != null && stickerType == StickerCategory.VIDEO_STICKER_STATIC.getValue()) ||
        (stickerType != null && stickerType == StickerCategory.VIDEO_STICKER_ANIMATED.getValue())) {
      return "video_sticker";
    } else if (stickerType != null && stickerType == StickerCategory.SELVIRIO_STICKER_STATIC.getValue()) {
      return "selvirio";
    }
    return "";
  }

  public static void sendClickReport$default(
      IMEmojiAnalytics analytics, String stickerId, String messageType, EventLogger onEventV3, int mask, Object marker) {
    // Bits 1 and 2 make stickerId and messageType null. Bit 4 selects the default dispatcher.
    analytics.sendClickReport((mask & 1) != 0 ? null : stickerId, (mask & 2) != 0 ? null : messageType,
        (mask & 4) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  /**
   * Report user click of report.
   *
   * @param stickerId   The identifier of the selected sticker.
   * @param messageType The message type of the selected sticker.
   */
  public final void sendClickReport(
      String stickerId,
      String messageType,
      EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    Map<String, String> m = new LinkedHashMap<>();
    // enter_from and enter_method are fixed for this event. Only the sticker fields vary.
    m.put("enter_from", "chat");
    m.put("enter_method", "sticker_pop_up");
    if (stickerId != null) m.put("sticker_id", stickerId);
    if (messageType != null) m.put("message_type", messageType);
    onEventV3.logMap("click_report", m);
  }

  public static void sendMatchedKeywordResponse$default(
      IMEmojiAnalytics analytics, String conversationId, String toUserId, String fromUserId, String chatTypeStr,
      String panelType, String source, boolean hasStoredSticker, EventLogger onEventV3, int mask, Object marker) {
    // Only bit 0x80 is checked, and it selects the default dispatcher. Every other argument is
    // always passed through.
    analytics.sendMatchedKeywordResponse(conversationId, toUserId, fromUserId, chatTypeStr, panelType, source,
        hasStoredSticker, (mask & 0x80) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : onEventV3);
  }

  /**
   * Event ID: `matched_keyword_response`
   *
   * @param conversationId  Session identifier for the chat.
   * @param toUserId        Recipient user ID.
   * @param fromUserId      Sender user ID.
   * @param chatTypeStr     Chat type.
   * @param panelType       Panel type.
   * @param source          Source type.
   * @param hasStoredSticker Whether the matched sticker is stored by the user.
   */
  public final void sendMatchedKeywordResponse(
      String conversationId,
      String toUserId,
      String fromUserId,
      String chatTypeStr,
      String panelType,
      String source,
      boolean hasStoredSticker,
      EventLogger onEventV3) {
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(toUserId, "toUserId");
    Intrinsics.checkNotNullParameter(fromUserId, "fromUserId");
    Intrinsics.checkNotNullParameter(chatTypeStr, "chatTypeStr");
    Intrinsics.checkNotNullParameter(panelType, "panelType");
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
    Map<String, String> m = new LinkedHashMap<>();
    m.put("to_user_id", toUserId);
    m.put("from_user_id", fromUserId);
    m.put("chat_type", chatTypeStr);
    m.put("conversation_id", conversationId);
    m.put("panel_type", panelType);
    m.put("source", source);
    m.put("has_stored_sticker", hasStoredSticker ? "1" : "0");
    onEventV3.logMap("matched_keyword_response", m);
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private IMEmojiAnalytics() {}

  @ServiceImpl
  public static final class Service implements IIMEmojiAnalytics {
    /**
     * Holds the shared singleton. It never creates a second instance.
     */
    private final IMEmojiAnalytics analytics = IMEmojiAnalytics.INSTANCE;
  }
}
