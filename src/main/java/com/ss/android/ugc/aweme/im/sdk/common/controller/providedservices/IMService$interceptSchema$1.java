/*
 * Router interceptor for chat deep links. isReportable checks whether a request's host plus path
 * names a single chat or a chat room. isReportableIn builds an ImSessionInfo from the intent
 * extras and opens that chat through IMChatService. A request is keyed either by a user uid,
 * looked up in the contact service, or by a conversation cid; the uid wins when both are present.
 * The class keeps no state, so each call reads everything it needs from the RouteIntent passed in.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMChatService;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.aweme.utils.StringUtils;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;

import im.client2.ConversationApi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import router.RouteIntent;

import ws.connectivity.ConnectivityListener;

import app.chat2.ImSessionInfo;

/**
 * 拦截schema
 */
public final class IMService$interceptSchema$1 implements ConnectivityListener {
    /**
     * Host and path are joined with no separator and matched case-sensitively; for example, host
     * "chat" and path "/message" give "chat/message", which matches. A null request, URI, host or
     * path appends the text "null" for that part, so a null request yields "nullnull", which
     * matches neither pattern and returns false.
     */
    @Override
    public boolean isReportable(RouteIntent request) {
        // 如果包含chat/message或者im/chat_room，由这里进行处理
        StringBuilder builder = new StringBuilder();
        Uri uri;
        String host;
        if (request != null && (uri = request.getUri()) != null) {
            host = uri.getHost();
        } else {
            host = null;
        }
        StringBuilder withHost = builder.append(host);
        Uri pathUri;
        String path;
        if (request != null && (pathUri = request.getUri()) != null) {
            path = pathUri.getPath();
        } else {
            path = null;
        }
        String fullPath = withHost.append(path).toString();
        boolean matched = false;
        // The chat-room test runs only when the single-chat pattern is absent, and it rebuilds the
        // same host plus path string from the request.
        if (!StringsKt.contains(fullPath, "chat/message", false)) {
            StringBuilder retryBuilder = new StringBuilder();
            Uri retryUri;
            String retryHost;
            if (request != null && (retryUri = request.getUri()) != null) {
                retryHost = retryUri.getHost();
            } else {
                retryHost = null;
            }
            StringBuilder retryWithHost = retryBuilder.append(retryHost);
            Uri retryPathUri;
            String retryPath;
            if (request != null && (retryPathUri = request.getUri()) != null) {
                retryPath = retryPathUri.getPath();
            } else {
                retryPath = null;
            }
            if (!StringsKt.contains(retryWithHost.append(retryPath).toString(), "im/chat_room", false)) {
                // Neither pattern was found, so the request is not handled here.
                return matched;
            }
        }
        return true;
    }

    /**
     * Returns true on every path; when neither uid nor cid is non-empty, it returns before any
     * chat is opened. Each extra is read defensively, so a null request, intent or extras bundle
     * gives null ids and chat type 0.
     */
    @Override
    public boolean isReportableIn(Context context, RouteIntent request) {
        Intent uidIntent;
        Bundle uidExtras;
        String uid;
        if (request != null && (uidIntent = request.getIntent()) != null && (uidExtras = uidIntent.getExtras()) != null) {
            uid = uidExtras.getString("uid");
        } else {
            uid = null;
        }
        Intent cidIntent;
        Bundle cidExtras;
        String cid;
        if (request != null && (cidIntent = request.getIntent()) != null && (cidExtras = cidIntent.getExtras()) != null) {
            cid = cidExtras.getString("cid");
        } else {
            cid = null;
        }
        Intent chatTypeIntent;
        Bundle chatTypeExtras;
        int chatType;
        if (request != null && (chatTypeIntent = request.getIntent()) != null && (chatTypeExtras = chatTypeIntent.getExtras()) != null) {
            // Bundle.getInt also returns 0 when the key is absent, the same value used when there
            // are no extras.
            chatType = chatTypeExtras.getInt("chat_type");
        } else {
            chatType = 0;
        }
        ImSessionInfo info;
        // 可能有uid或者cid
        if (StringUtils.isNotEmpty(uid)) {
            // A non-empty uid takes precedence over cid; a user found in the contact service's
            // user store supplies the session directly.
            IMUser user = IMContactApi.getInstance().getUserService().getUser(uid, null);
            if (user != null) {
                info = new ImSessionInfo(ActivityStack.getTopActivity(), user);
            } else {
                // 新用户
                String conversationId = ConversationApi.Companion.toSessionId(ConversationApi.companion, uid, null, 2, null);
                // An unknown uid gets a conversation id derived from the uid and a placeholder
                // user that carries only the uid (so it counts as fake: no nickname).
                info = new ImSessionInfo(ActivityStack.getTopActivity(), chatType, conversationId);
                IMUser newUser = new IMUser();
                newUser.setUid(uid);
                info.setImUser(newUser);
            }
        } else {
            // With no uid and an empty cid there is nothing to open, but the call still reports
            // true.
            if (!StringUtils.isNotEmpty(cid)) {
                return true;
            }
            // The cid becomes the conversation id, paired with the chat type from the extras.
            info = new ImSessionInfo(ActivityStack.getTopActivity(), chatType, cid);
        }
        // 补充其他field
        if (request != null) {
            Intent intent = request.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                // Extras are copied into the session only when the request carries an intent with
                // a bundle; otherwise the session keeps what its constructor set.
                if (extras != null) {
                    String enterFrom = extras.getString("enter_from");
                    String bizInfoExtra = "";
                    // enter_from is stored as the draft text and enter_method as the display name;
                    // a missing key becomes an empty string.
                    info.setDraftText(enterFrom == null ? "" : enterFrom);
                    String enterMethod = extras.getString("enter_method");
                    info.setDisplayName(enterMethod == null ? "" : enterMethod);
                    String entranceTypeStr = extras.getString("entrance_type");
                    int entranceType;
                    // entrance_type arrives as a string: "3" sets chat mode 3, while a missing or
                    // non-numeric value such as "abc" falls back to 1.
                    if (entranceTypeStr != null) {
                        Intrinsics.checkNotNullExpressionValue(entranceTypeStr, "getString(Mob.ENTRANCE_TYPE)");
                        Integer parsed = StringsKt.toIntOrNull(entranceTypeStr);
                        if (parsed != null) {
                            entranceType = parsed;
                        } else {
                            entranceType = 1;
                        }
                    } else {
                        entranceType = 1;
                    }
                    info.setChatMode(entranceType);
                    String trafficType = extras.getString("traffic_type");
                    if (trafficType == null) {
                        trafficType = "";
                    } else {
                        Intrinsics.checkNotNullExpressionValue(trafficType, "it.getString(Mob.TRAFFIC_TYPE) ?: \"\"");
                    }
                    info.setShareText(trafficType);
                    String preferPushInPanelDisableExpand = extras.getString("aweim_prefer_push_in_panel_disable_expand");
                    boolean disableExpand;
                    // Only the exact value 1 disables expansion: "1" makes the session invisible,
                    // while "0", "2", non-numeric text or a missing key keep it visible.
                    if (preferPushInPanelDisableExpand != null) {
                        Intrinsics.checkNotNullExpressionValue(preferPushInPanelDisableExpand, "getString(IMConstants.AW\u2026_IN_PANEL_DISABLE_EXPAND)");
                        Integer parsed = StringsKt.toIntOrNull(preferPushInPanelDisableExpand);
                        if (parsed != null && parsed.intValue() == 1) {
                            disableExpand = true;
                        } else {
                            disableExpand = false;
                        }
                    } else {
                        disableExpand = false;
                    }
                    info.setVisible(!disableExpand);
                    String preferPushInPanelPercentType = extras.getString("aweim_prefer_push_in_panel_percent_type");
                    int preferPushPercentType;
                    // Parsed the same way as entrance_type: a numeric string becomes the tab type,
                    // and anything else gives 1.
                    if (preferPushInPanelPercentType != null) {
                        Intrinsics.checkNotNullExpressionValue(preferPushInPanelPercentType, "getString(IMConstants.AW\u2026SH_IN_PANEL_PERCENT_TYPE)");
                        Integer parsed = StringsKt.toIntOrNull(preferPushInPanelPercentType);
                        if (parsed != null) {
                            preferPushPercentType = parsed;
                        } else {
                            preferPushPercentType = 1;
                        }
                    } else {
                        preferPushPercentType = 1;
                    }
                    info.setTabType(preferPushPercentType);
                    String bizEventTrackingExtra = extras.getString("biz_event_tracking_extra");
                    if (bizEventTrackingExtra == null) {
                        bizEventTrackingExtra = "";
                    } else {
                        Intrinsics.checkNotNullExpressionValue(bizEventTrackingExtra, "it.getString(Mob.BIZ_EVENT_TRACKING_EXTRA) ?: \"\"");
                    }
                    info.setBizEventTrackingExtra(bizEventTrackingExtra);
                    String bizInfo = extras.getString("biz_info_extra");
                    // bizInfoExtra starts empty and is replaced only when the key is present.
                    if (bizInfo != null) {
                        Intrinsics.checkNotNullExpressionValue(bizInfo, "it.getString(Mob.BIZ_INFO_EXTRA) ?: \"\"");
                        bizInfoExtra = bizInfo;
                    }
                    info.setBizInfoExtra(bizInfoExtra);
                    // Favorite, synced and, further down, hidden are set to false for every
                    // session opened from a link.
                    info.setFavorite(false);
                    info.setSynced(false);
                    // The session stays locked unless this value parses to a number other than 1:
                    // "0" unlocks it, while "1", "x" or a missing key leave it locked.
                    String preferPushInPanel = extras.getString("aweim_prefer_push_in_panel");
                    Integer preferPushInPanelInt;
                    if (preferPushInPanel != null) {
                        Intrinsics.checkNotNullExpressionValue(preferPushInPanel, "getString(IMConstants.AWEIM_PREFER_PUSH_IN_PANEL)");
                        preferPushInPanelInt = StringsKt.toIntOrNull(preferPushInPanel);
                    } else {
                        preferPushInPanelInt = null;
                    }
                    // locked by default
                    info.setLocked(preferPushInPanelInt == null || preferPushInPanelInt.intValue() == 1);
                    info.setHidden(false);
                }
            }
        }
        // Only the session argument is supplied and the other parameter takes its default; the
        // session was built with the top activity from ActivityStack.
        IIMChatService.DefaultImpls.openChat$default(IMChatService.INSTANCE, info, null, 2, null);
        return true;
    }

    IMService$interceptSchema$1() {}
}
