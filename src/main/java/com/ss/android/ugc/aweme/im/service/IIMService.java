/*
 * Declares the IM service contract. It takes an ImModuleApi through registerListener, reports a
 * last sync time as a long, and hands out typed collaborators for chat, drafts, environment,
 * message loading, quick DMs and more. It extends the empty IIMNonSDKService. Getter names and
 * return types do not pair up one to one, so callers should go by the declared type.
 */
package com.ss.android.ugc.aweme.im.service;

import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;
import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;
import com.ss.android.ugc.aweme.im.service.service.IQuickDmService;

import quavoria.QuavoRiaTracker;

import messagelist.MessageLoader;

import im.callback2.ConversationCallback;

import envapi.EnvService;

import draftapi.DraftService;

import app.im.biz.ImModuleApi;

import im.chat.ui.ChatRepository;
import im.chat.ui.ConversationStateStore;
import im.chat.ui.EmojiPanelProvider;
import im.chat.ui.EntranceButtonProvider;
import im.chat.ui.GroupChatPanelOpener;
import im.chat.ui.ImageBinder;
import im.chat.ui.IMUserRepository;
import im.chat.ui.SessionIdProvider;
import im.chat.ui.StreakPanel;

public interface IIMService extends IIMNonSDKService {

    void registerListener(ImModuleApi proxy);

    /**
     * Returns a StreakPanel, whatever the getter's name suggests.
     */
    StreakPanel getAnalyticsService();

    IIMChatService getChatService();

    IIMMafService getMafService();

    IQuickDmService getQuickDmService();

    ChatRepository getRemindService();

    ImageBinder getMessageSender();

    IMSayhiAnalytics getSayhiAnalytics();

    SessionIdProvider getUserCache();

    QuavoRiaTracker getSearchService();

    EmojiPanelProvider getBlockService();

    MessageLoader getMessageLoader();

    ConversationCallback getSettingsService();

    IMUserRepository getMessageStore();

    EnvService getEnvService();

    long getLastSyncTime();

    DraftService getDraftService();

    ConversationStateStore getPushService();

    EntranceButtonProvider getGroupService();

    GroupChatPanelOpener getChatNotifier();
}
