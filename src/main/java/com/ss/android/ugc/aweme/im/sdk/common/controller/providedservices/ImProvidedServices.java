/*
 * Acts as the single registry from which the IM module reads its collaborating services. Most
 * services sit in a static kotlin Lazy whose initializer is one of this package's zero-argument
 * provider functions, and each typed getter calls getValue and casts the result to the interface
 * its callers expect. A lazily held service is not built until its getter is first called, and
 * after one successful build its Lazy returns that same object on every later read. By contrast,
 * commonStore and defaultConfig are made during class initialization, and getEnvService returns
 * its singleton directly without a Lazy.
 */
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

/**
 * Suppresses a lint rule about static member names for this class.
 */
@SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
public final class ImProvidedServices {
    /**
     * Handle for callers; all state is static, so the empty constructor does no setup, and its
     * position first in class initialization has no effect on the fields below.
     */
    public static final ImProvidedServices INSTANCE = new ImProvidedServices();
    /**
     * Fetched once from the companion during class initialization, before any Lazy is created, so
     * an exception here makes loading the whole class fail.
     */
    private static final SenderTaskHolder defaultConfig = SenderTaskHolder.Companion.getDefault();

    /**
     * lazy() with no mode is synchronized, so concurrent first calls still run SayHiServiceProvider once.
     * Later calls reuse the new SayHiServiceImpl it built.
     */
    private static final Lazy emojiPanelProvider = LazyKt.lazy(SayHiServiceProvider.INSTANCE);

    // Kotlin default-arguments constructor: both parameters take their defaults
    private static final store.CommonStore commonStore = new CommonStoreImpl(null, null, 3, null);

    /**
     * Like the fields below, this only stores the provider; ImUserRepositoryProvider.invoke runs
     * on the first getValue, and if it throws, the next read tries again.
     */
    private static final Lazy imUserRepository = LazyKt.lazy(ImUserRepositoryProvider.INSTANCE);

    private static final Lazy chatService = LazyKt.lazy(ChatServiceProvider.INSTANCE);

    private static final Lazy groupChatPanelOpener = LazyKt.lazy(GroupChatPanelOpenerProvider.INSTANCE);

    private static final Lazy privacySettings = LazyKt.lazy(PrivacySettingsProvider.INSTANCE);

    private static final Lazy configService = LazyKt.lazy(ConfigServiceProvider.INSTANCE);

    private static final Lazy entranceButtonProvider = LazyKt.lazy(SayHiSenderProvider.INSTANCE);

    private static final Lazy mafService = LazyKt.lazy(MafServiceProvider.INSTANCE);

    private static final Lazy sessionIdProvider = LazyKt.lazy(StringSupplierProvider.INSTANCE);

    /**
     * Filled by StateServiceProvider, which builds a new Placeholder; ContactServiceProvider feeds
     * shareService instead.
     */
    private static final Lazy contactService = LazyKt.lazy(StateServiceProvider.INSTANCE);

    private static final Lazy streakPanel = LazyKt.lazy(StreakPanelProvider.INSTANCE);

    private static final Lazy imageBinder = LazyKt.lazy(ImageBinderProvider.INSTANCE);

    private static final Lazy privacyService = LazyKt.lazy(PrivacyServiceProvider.INSTANCE);

    private static final Lazy conversationStateStore = LazyKt.lazy(ConversationStateStoreProvider.INSTANCE);

    private static final Lazy quickDmService = LazyKt.lazy(QuickDmServiceProvider.INSTANCE);

    private static final Lazy chatRepository = LazyKt.lazy(ChatRepositoryProvider.INSTANCE);

    private static final Lazy shareService = LazyKt.lazy(ContactServiceProvider.INSTANCE);

    private static final Lazy conversationCallback = LazyKt.lazy(ConversationCallbackProvider.INSTANCE);

    private static final Lazy messageLoader = LazyKt.lazy(MessageLoaderProvider.INSTANCE);

    public final EmojiPanelProvider getEmojiPanelProvider() {
        // The cast runs on every call rather than once, so a value not implementing
        // EmojiPanelProvider would make each call throw ClassCastException.
        return (EmojiPanelProvider) emojiPanelProvider.getValue();
    }

    public final store.CommonStore getCommonStore() {
        // Returned directly, because commonStore is built eagerly rather than through a Lazy.
        return commonStore;
    }

    public final IMUserRepository getImUserRepository() {
        // Backed by ImUserRepositoryProvider, which returns AuthStatus.INSTANCE.
        return (IMUserRepository) imUserRepository.getValue();
    }

    public final IIMChatService getChatService() {
        // The lazy value is IMChatService.INSTANCE; the cast narrows it to the IIMChatService
        // interface that callers use.
        return (IIMChatService) chatService.getValue();
    }

    public final GroupChatPanelOpener getGroupChatPanelOpener() {
        return (GroupChatPanelOpener) groupChatPanelOpener.getValue();
    }

    public final EntranceButtonProvider getEntranceButtonProvider() {
        // Backed by SayHiSenderProvider, which returns SayHiSender.INSTANCE.
        return (EntranceButtonProvider) entranceButtonProvider.getValue();
    }

    public final IIMMafService getMafService() {
        // Yields whatever IMContactApi's getMafService returned on the first successful call, even
        // if that API would return another object later.
        return (IIMMafService) mafService.getValue();
    }

    public final SessionIdProvider getSessionIdProvider() {
        // Backed by StringSupplierProvider, which returns StringSupplier.INSTANCE.
        return (SessionIdProvider) sessionIdProvider.getValue();
    }

    public final im.chat.ui.StreakPanel getStreakPanel() {
        // Backed by StreakPanelProvider, which returns StreakConfig.INSTANCE.
        return (im.chat.ui.StreakPanel) streakPanel.getValue();
    }

    public final im.chat.ui.ImageBinder getImageBinder() {
        // Backed by ImageBinderProvider. The ImageLoaderImpl it creates is built once and then
        // shared.
        return (im.chat.ui.ImageBinder) imageBinder.getValue();
    }

    public final ConversationStateStore getConversationStateStore() {
        // Backed by ConversationStateStoreProvider, which returns QuavoRiaExpImpl.INSTANCE.
        return (ConversationStateStore) conversationStateStore.getValue();
    }

    public final IQuickDmService getQuickDmService() {
        // Backed by QuickDmServiceProvider, which returns QuickDmConfig.INSTANCE.
        return (IQuickDmService) quickDmService.getValue();
    }

    public final ChatRepository getChatRepository() {
        // Backed by ChatRepositoryProvider, which returns ChatTypeChecker.INSTANCE.
        return (ChatRepository) chatRepository.getValue();
    }

    public final im.callback2.ConversationCallback getConversationCallback() {
        // Backed by ConversationCallbackProvider, which returns ReplyRepository.INSTANCE.
        return (im.callback2.ConversationCallback) conversationCallback.getValue();
    }

    public final messagelist.MessageLoader getMessageLoader() {
        // Backed by MessageLoaderProvider, which returns ShareConfig.INSTANCE.
        return (messagelist.MessageLoader) messageLoader.getValue();
    }

    public final envapi.EnvService getEnvService() {
        // Not lazy: each call reads EnvServiceImpl.INSTANCE directly.
        return envimpl.EnvServiceImpl.INSTANCE;
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ImProvidedServices() {}
}
