/*
 * IM service implementation with the ServiceImpl annotation. Constructing it registers the
 * instance with the entrance service found through ServiceLocator. registerListener stores the
 * host-supplied proxy, installs the chat-link router interceptor and starts chat analytics. Most
 * other methods only return a component owned by the ImProvidedServices singleton; the draft and
 * analytics getters read DraftServiceImpl and AnalyticsProviders instead. Two state holders are
 * created lazily, and the one per-instance value read back is the construction timestamp.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import android.os.SystemClock;

import quavoria.QuavoRiaTracker;

import im.callback2.ConversationCallback;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalyticsManager;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager;
import com.ss.android.ugc.aweme.im.service.IIMService;
import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;
import com.ss.android.ugc.aweme.im.service.service.IQuickDmService;

import draftapi.DraftService;

import draftimpl.DraftServiceImpl;

import envapi.EnvService;

import im.chat.ui.ChatRepository;
import im.chat.ui.ConversationStateStore;
import im.chat.ui.EmojiPanelProvider;
import im.chat.ui.EntranceButtonProvider;
import im.chat.ui.GroupChatPanelOpener;
import im.chat.ui.IMUserRepository;
import im.chat.ui.ImageBinder;
import im.chat.ui.SessionIdProvider;
import im.chat.ui.StreakPanel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import messagelist.MessageLoader;

import app.im.biz.ImModuleApi;

import router.Router;

import service.locator.ServiceLocator;

@ServiceImpl
public final class IMService implements IIMService {
    public static final Companion Companion = new Companion(null);
    /**
     * Captured once at construction from SystemClock.uptimeMillis, which counts milliseconds since
     * boot not including deep sleep; getLastSyncTime returns this fixed value.
     */
    private final long createdAtMillis = SystemClock.uptimeMillis();
    /**
     * Each holder is built by its factory singleton only when the Lazy value is first requested,
     * then reused for this instance.
     */
    private final Lazy imStateHolder = LazyKt.lazy(IMServiceImStateFactory.INSTANCE);
    private final Lazy chatSettingsHolder = LazyKt.lazy(IMServiceChatSettingsFactory.INSTANCE);

    /**
     * Registration happens inside the constructor, so the entrance service holds this instance
     * before registerListener is ever called.
     */
    public IMService() {
        ServiceLocator.instance()
                      .get(IIMEntranceService.class)
                      .registerService(this);
    }

    @Override
    public long getLastSyncTime() {
        return createdAtMillis;
    }

    @Override
    public void registerListener(ImModuleApi proxy) {
        // A null proxy makes the Kotlin check throw NullPointerException before anything is
        // stored. The proxy is then set on AwemeImManager, and after that the interceptor and
        // analytics are set up; each call adds a new interceptor instance to the Router.
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        AwemeImManager.INSTANCE.setImProxy(proxy);
        interceptSchema();
        ChatAnalyticsManager.INSTANCE.init();
    }

    private final void interceptSchema() {
        Router.addInterceptor(new IMService$interceptSchema$1());
    }

    /**
     * Each getter yields the component its return type names, fetched from ImProvidedServices;
     * this one, for example, gives the emoji panel provider.
     */
    @Override
    public EmojiPanelProvider getBlockService() {
        return ImProvidedServices.INSTANCE.getEmojiPanelProvider();
    }

    @Override
    public EnvService getEnvService() {
        return ImProvidedServices.INSTANCE.getEnvService();
    }

    @Override
    public IMUserRepository getMessageStore() {
        return ImProvidedServices.INSTANCE.getImUserRepository();
    }

    @Override
    public IIMChatService getChatService() {
        return ImProvidedServices.INSTANCE.getChatService();
    }

    @Override
    public GroupChatPanelOpener getChatNotifier() {
        return ImProvidedServices.INSTANCE.getGroupChatPanelOpener();
    }

    @Override
    public EntranceButtonProvider getGroupService() {
        return ImProvidedServices.INSTANCE.getEntranceButtonProvider();
    }

    @Override
    public IIMMafService getMafService() {
        return ImProvidedServices.INSTANCE.getMafService();
    }

    @Override
    public SessionIdProvider getUserCache() {
        return ImProvidedServices.INSTANCE.getSessionIdProvider();
    }

    @Override
    public StreakPanel getAnalyticsService() {
        return ImProvidedServices.INSTANCE.getStreakPanel();
    }

    @Override
    public ImageBinder getMessageSender() {
        return ImProvidedServices.INSTANCE.getImageBinder();
    }

    /**
     * The draft service is the DraftServiceImpl singleton itself rather than one routed through
     * ImProvidedServices.
     */
    @Override
    public DraftService getDraftService() {
        return DraftServiceImpl.INSTANCE;
    }

    @Override
    public IMSayhiAnalytics getSayhiAnalytics() {
        return AnalyticsProviders.INSTANCE.getSayhiAnalytics();
    }

    /**
     * Returns the QuavoRia tracker held by AnalyticsProviders.
     */
    @Override
    public QuavoRiaTracker getSearchService() {
        return AnalyticsProviders.INSTANCE.getChatAnalytics();
    }

    @Override
    public ConversationStateStore getPushService() {
        return ImProvidedServices.INSTANCE.getConversationStateStore();
    }

    @Override
    public ChatRepository getRemindService() {
        return ImProvidedServices.INSTANCE.getChatRepository();
    }

    @Override
    public IQuickDmService getQuickDmService() {
        return ImProvidedServices.INSTANCE.getQuickDmService();
    }

    @Override
    public ConversationCallback getSettingsService() {
        return ImProvidedServices.INSTANCE.getConversationCallback();
    }

    @Override
    public MessageLoader getMessageLoader() {
        return ImProvidedServices.INSTANCE.getMessageLoader();
    }

    /**
     * Companion has no members, and its marker-taking constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
