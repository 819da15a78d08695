package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import android.annotation.SuppressLint;

import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;
import com.ss.android.ugc.aweme.im.service.service.IQuickDmService;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.im.sayhi.SenderTaskHolder;

import storeimpl.CommonStoreImpl;

import im.chat.ui.ChatRepository;
import im.chat.ui.GroupChatPanelOpener;
import im.chat.ui.EntranceButtonProvider;
import im.chat.ui.IMUserRepository;
import im.chat.ui.SessionIdProvider;
import im.chat.ui.ConversationStateStore;
import im.chat.ui.EmojiPanelProvider;

@SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
public final class LaunchConfig {
    /**
     * The only instance; the private constructor keeps any other from being created.
     */
    public static final LaunchConfig INSTANCE = new LaunchConfig();
    /**
     * Read once, during class initialization, before any lazy service is resolved.
     */
    private static final SenderTaskHolder defaultConfig = SenderTaskHolder.Companion.getDefault();

    /**
     * lazy() with no mode is synchronized, so concurrent first calls still run StoreProvider once.
     * Later calls reuse the new SayHiServiceImpl it built.
     */
    private static final Lazy sessionService = LazyKt.lazy(StoreProvider.INSTANCE);

    // Kotlin default-arguments constructor: both parameters take their defaults
    private static final store.CommonStore commonStore = new CommonStoreImpl(null, null, 3, null);

    private static final Lazy networkService = LazyKt.lazy(SettingsProvider.INSTANCE);

    private static final Lazy chatService = LazyKt.lazy(ChatServiceProvider.INSTANCE);

    private static final Lazy conversationService = LazyKt.lazy(ConversationServiceProvider.INSTANCE);

    private static final Lazy draftService = LazyKt.lazy(DraftServiceProvider.INSTANCE);

    private static final Lazy configService = LazyKt.lazy(ConfigServiceProvider.INSTANCE);

    private static final Lazy userService = LazyKt.lazy(SettingsServiceProvider.INSTANCE);

    private static final Lazy mafService = LazyKt.lazy(MafServiceProvider.INSTANCE);

    private static final Lazy settingsService = LazyKt.lazy(UserServiceProvider.INSTANCE);

    private static final Lazy contactService = LazyKt.lazy(StateServiceProvider.INSTANCE);

    private static final Lazy messageService = LazyKt.lazy(NetworkServiceProvider.INSTANCE);

    private static final Lazy stateService = LazyKt.lazy(MessageServiceProvider.INSTANCE);

    private static final Lazy privacyService = LazyKt.lazy(PrivacyServiceProvider.INSTANCE);

    private static final Lazy preferenceService = LazyKt.lazy(PreferenceServiceProvider.INSTANCE);

    private static final Lazy quickDmService = LazyKt.lazy(QuickDmServiceProvider.INSTANCE);

    private static final Lazy sessionProvider = LazyKt.lazy(SessionServiceProvider.INSTANCE);

    private static final Lazy shareService = LazyKt.lazy(ContactServiceProvider.INSTANCE);

    private static final Lazy notificationService = LazyKt.lazy(NotificationServiceProvider.INSTANCE);

    private static final Lazy shareService2 = LazyKt.lazy(ShareServiceProvider.INSTANCE);

    public final EmojiPanelProvider getEmojiPanelProvider() {
        // Unchecked cast. If the provider's result is not an EmojiPanelProvider, this throws
        // ClassCastException on every call; the lazy is not the part that fails.
        return (EmojiPanelProvider) sessionService.getValue();
    }

    public final store.CommonStore getCommonStore() {
        // Built eagerly at class initialization; it has no lazy step.
        return commonStore;
    }

    public final IMUserRepository getImUserRepository() {
        // Backed by SettingsProvider, which returns AuthStatus.INSTANCE.
        return (IMUserRepository) networkService.getValue();
    }

    public final IIMChatService getChatService() {
        return (IIMChatService) chatService.getValue();
    }

    public final GroupChatPanelOpener getGroupChatPanelOpener() {
        return (GroupChatPanelOpener) conversationService.getValue();
    }

    public final EntranceButtonProvider getEntranceButtonProvider() {
        // Backed by SettingsServiceProvider, which returns SayHiSender.INSTANCE.
        return (EntranceButtonProvider) userService.getValue();
    }

    public final IIMMafService getMafService() {
        // The first call reaches IMContactApi through MafServiceProvider. Later calls return the
        // cached service.
        return (IIMMafService) mafService.getValue();
    }

    public final SessionIdProvider getSessionIdProvider() {
        // Backed by UserServiceProvider, which returns StringSupplier.INSTANCE.
        return (SessionIdProvider) settingsService.getValue();
    }

    public final im.chat.ui.StreakPanel getStreakPanel() {
        // Backed by NetworkServiceProvider, which returns StreakConfig.INSTANCE.
        return (im.chat.ui.StreakPanel) messageService.getValue();
    }

    public final im.chat.ui.ImageBinder getImageBinder() {
        // Backed by MessageServiceProvider. The ImageLoaderImpl it creates is built once and then
        // shared.
        return (im.chat.ui.ImageBinder) stateService.getValue();
    }

    public final ConversationStateStore getConversationStateStore() {
        // Backed by PreferenceServiceProvider, which returns QuavoRiaExpImpl.INSTANCE.
        return (ConversationStateStore) preferenceService.getValue();
    }

    public final IQuickDmService getQuickDmService() {
        return (IQuickDmService) quickDmService.getValue();
    }

    public final ChatRepository getChatRepository() {
        // Backed by SessionServiceProvider, which returns ChatTypeChecker.INSTANCE.
        return (ChatRepository) sessionProvider.getValue();
    }

    public final im.callback2.ConversationCallback getConversationCallback() {
        // Backed by NotificationServiceProvider, which returns ReplyRepository.INSTANCE.
        return (im.callback2.ConversationCallback) notificationService.getValue();
    }

    public final messagelist.MessageLoader getMessageLoader() {
        // Backed by ShareServiceProvider, which returns ShareConfig.INSTANCE.
        return (messagelist.MessageLoader) shareService2.getValue();
    }

    public final envapi.EnvService getEnvService() {
        return envimpl.EnvServiceImpl.INSTANCE;
    }

    private LaunchConfig() {}
}
