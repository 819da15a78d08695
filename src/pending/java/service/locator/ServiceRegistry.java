package service.locator;

import com.bytedance.ies.im.core.service.IMCoreProxyService;
import com.bytedance.lighten.loader.ImagePipelineConfigFactory;
import com.bytedance.snail.account.impl.AccountUserService;
import com.bytedance.snail.account.impl.XHostUserDependImpl;
import com.bytedance.snail.account.impl.bridge.AccountBridgeRegister;
import com.bytedance.snail.avatar.impl.AvatarImageServiceImpl;
import com.bytedance.snail.avatar.impl.AvatarInternalServiceImpl;
import com.bytedance.snail.chatroom.impl.ChatRoomImpl;
import com.bytedance.snail.common.base.api.DeeplinkImpl;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.hybrid.bridge.SnailRegisterCommonBridgeService;
import com.bytedance.snail.common.base.power.PowerContextImpl;
import com.bytedance.snail.common.base.ui.assem.delegate.ListRestorerExtDelegate;
import com.bytedance.snail.common.scaffold.task.image.DraweeConfigOutService;
import com.bytedance.snail.common.scaffold.task.image.LightenConfigOutService;
import com.bytedance.snail.common.scaffold.utils.GsonHolder;
import com.bytedance.snail.compliance.impl.ComplianceImpl;
import com.bytedance.snail.compliance.privacy.impl.PrivacyApiImpl;
import com.bytedance.snail.contacts.impl.ContactsImpl;
import com.bytedance.snail.debug.mock.DebugLog;
import com.bytedance.snail.debug.mock.DebugMock;
import com.bytedance.snail.feed.impl.FeedImpl;
import com.bytedance.snail.friend.impl.FriendImpl;
import com.bytedance.snail.gatekeeper.GatekeeperManager;
import com.bytedance.snail.gatekeeper.geoblock.intercept.GeoBlockingInterceptorInitTask;
import com.bytedance.snail.inbox.impl.InboxImpl;
import com.bytedance.snail.interact.impl.InteractImpl;
import com.bytedance.snail.notice.impl.NoticeImpl;
import com.bytedance.snail.profile.impl.ProfileImpl;
import com.bytedance.snail.search.impl.SearchImpl;
import com.bytedance.snail.settings.impl.SettingsImpl;
import com.bytedance.snail.ugc.impl.UgcImpl;
import com.bytedance.snail.ugc.impl.camera.effectplatform.EffectPlatformFactory;
import com.bytedance.snail.ugc.impl.init.UgcInitTask;
import com.ss.android.ugc.aweme.dynamic.card.SyriBexPreserveDataServiceImpl;
import com.ss.android.ugc.aweme.dynamic.card.SyriBexServiceImpl;
import com.ss.android.ugc.aweme.dynamic.card.IMSyriBexOpenServiceImpl;
import com.ss.android.ugc.aweme.friends.service.FriendsServiceImpl;
import com.ss.android.ugc.aweme.friends.service.SocialFriendsService;
import com.ss.android.ugc.aweme.im.activestatus.api.service.mock.IMActiveStatusMockImpl;
import com.ss.android.ugc.aweme.im.avatarloader.impl.IMAvatarLoaderImpl;
import com.ss.android.ugc.aweme.im.avatarloader.impl.LegacyDMInboxAvatarLoadHelper;
import com.ss.android.ugc.aweme.im.chatlist.impl.IMChatListImpl;
import com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api.DMRiskyKeywordsService;
import com.ss.android.ugc.aweme.im.chatlist.impl.model.SessionConverterDeps;
import com.ss.android.ugc.aweme.im.contacts.impl.IMContactImpl;
import com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.IMLightInteractMockImpl;
import com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.QuavoRiaPlatformServiceImpl;
import com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.StrategyPlatformServiceMock;
import com.ss.android.ugc.aweme.im.messagelist.impl.IMMessageListImpl;
import com.ss.android.ugc.aweme.im.push.api.service.mock.IMPushMockImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMCategoryAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMMessageRequestAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMSayhiAnalyticsImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ImImproveBlockExperienceAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.chat.data.fake.message.ValneVoOperatorImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.debug.MessagePageDebugOptions;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.resource.DMGeckoCommonChannelManager;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.analytics.MatchedFriendsAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.data.MatchedFriendsKeva;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics.RemindUsersAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.DMSettingsSheet;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.SetDmPermissionPopup;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.feature.feed.quickreply.QuickDMPanelServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics.ImDmProminenceAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.analysis.TypingStatusAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer.TypingStatusReceiverTimer;
import com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomOpenServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.TemplateIconResourceMapper;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil;
import com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger;
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMContactManager;
import com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMUserPortraitManager;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMAvatarHandler$Factory;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMNavHelper;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DmHelper;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ConversationBizCacheService;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMEntranceService;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMNonSDKService;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMService;
import com.ss.android.ugc.aweme.im.sdk.common.controller.utils.IMMsgUtilServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.common.controller.utils.SendingParameterHelper;
import com.ss.android.ugc.aweme.im.sdk.common.controller.utils.report.SendMsgReportUtil;
import com.ss.android.ugc.aweme.im.sdk.common.data.api.ImApiUtil;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.EncourageMufServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMChatService;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMContentService;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMLightInteractService;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMafService;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMessageOpenServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.common.data.service.StoryIMService;
import com.ss.android.ugc.aweme.im.sdk.dependency.DmBaseRuntimeDependencyImpl;
import com.ss.android.ugc.aweme.im.sdk.ecommerce.EcommerceLogUtil;
import com.ss.android.ugc.aweme.im.sdk.editshare.util.EditShareSendToPanelUtils;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupInvitationProcessor$Factory;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.sdk.group.controller.IMGroupUtilServiceImpl;
import com.ss.android.ugc.aweme.im.sdk.group.controller.NewGroupInviteDialogProcessor$Factory;
import com.ss.android.ugc.aweme.im.sdk.iescore.IMCoreDependProxyService;
import com.ss.android.ugc.aweme.im.sdk.iescore.depend.WsDependImpl;
import com.ss.android.ugc.aweme.im.sdk.notification.outapppushwsreconnect.OutAppPushWsReconnectManager;
import com.ss.android.ugc.aweme.im.sdk.performance.IMResourceLogger;
import com.ss.android.ugc.aweme.im.sdk.u16.controller.IMUnder16ProxyImpl;
import com.ss.android.ugc.aweme.im.search.api.IMSearchMockImpl;
import com.ss.android.ugc.aweme.im.sharepanel.api.service.mock.IMSharePanelMockImpl;
import com.ss.android.ugc.aweme.im.sticker.api.service.mock.IMStickerMockImpl;
import com.ss.android.ugc.aweme.network.api.NetworkService;
import com.ss.android.ugc.aweme.network.api.RetrofitFactory;
import com.ss.android.ugc.aweme.network.impl.StandardNetApiImpl;
import com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager;
import com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager2;
import com.ss.android.ugc.aweme.relation.auth.spi.AuthServiceImpl;
import com.ss.android.ugc.aweme.service.mock.IMMediaServiceMock;
import com.ss.android.ugc.aweme.sync.ByteSyncApiImpl;
import com.ss.android.ugc.aweme.sync.ByteSyncInitProviderImpl;
import com.ss.android.ugc.aweme.websocket.bridge.WsManager;
import com.ss.android.ugc.aweme.websocket.bridge.WsMonitor;
import com.ss.android.ugc.awemepushlib.interaction.PushService;
import com.ss.android.ugc.awemepushlib.manager.PushPermissionPopupManager;
import com.ss.android.ugc.utils.InboxVisibilityChangeManager;

import serviceprovider.ServiceProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Lazily creates and caches service implementations keyed by interface name.
public class ServiceRegistry {

    /**
     * Uses the holder idiom: the JVM initializes this class once, on the first getInstance call,
     * so the registry is created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    }
    /**
     * Returns the one process-wide registry; every cache in it lives as long as the registry does.
     */
    public static ServiceRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Maps an interface name to its cached single instance. ConcurrentHashMap rejects null values,
     * so an absent entry, never a null value, means not yet built. Misses are remembered in
     * missingSingles instead.
     */
    private Map<String, Object> instances = new ConcurrentHashMap<>();
    final Set<String> singleKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Holds the names for which createService found no case. Only key presence is read: the value
     * is always 1, and entries are never removed.
     */
    final Map<String, Integer> missingSingles = new ConcurrentHashMap<>(50);

    /**
     * Returns the single cached implementation for clazz, building it on first use, or null when
     * createService has no case for the class. A null key throws NullPointerException from
     * ConcurrentHashMap.get.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz, String key) {
        Object value = instances.get(key);
        // A hit returns the cached instance. A key already recorded in missingSingles returns null
        // without running the switch again. Both checks use the caller's key, but createService
        // stores under clazz.getName(), so the key must equal that name for either cache to be
        // hit.
        if (value != null || missingSingles.containsKey(key)) {
            return (T) value;
        } else {
            // The key argument is not passed on; createService derives its own key from clazz.
            return createService(clazz);
        }
    }

    /**
     * Builds the implementation for clazz with its no-argument constructor and caches it under the
     * case label. The putInstance literal must match the case label exactly, or later lookups miss
     * and build a new object. Class.getName gives the binary name, so nested interfaces appear
     * with a '$' separator. The (T) casts are unchecked: if an implementation does not match
     * clazz, the ClassCastException appears at the caller's assignment, not here.
     */
    private <T> T createService(Class<T> clazz) {
        String key = clazz.getName();
        switch (key) {
            case "com.bytedance.snail.account.api.AccountApi": {
                AccountUserService service = new AccountUserService();
                putInstance("com.bytedance.snail.account.api.AccountApi", service);
                return (T) service;
            }
            // This builds a separate AccountUserService from the AccountApi one, so the two
            // lookups never share an object or its state.
            case "com.bytedance.snail.common.base.api.IAccountInterceptor": {
                AccountUserService service = new AccountUserService();
                putInstance("com.bytedance.snail.common.base.api.IAccountInterceptor", service);
                return (T) service;
            }
            case "com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase": {
                XHostUserDependImpl service = new XHostUserDependImpl();
                putInstance("com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase", service);
                return (T) service;
            }
            // This is a third AccountUserService, distinct from the AccountApi and
            // IAccountInterceptor instances.
            case "com.bytedance.snail.common.base.util.IUserKeva": {
                AccountUserService service = new AccountUserService();
                putInstance("com.bytedance.snail.common.base.util.IUserKeva", service);
                return (T) service;
            }
            case "com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService": {
                AvatarImageServiceImpl service = new AvatarImageServiceImpl();
                putInstance("com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService", service);
                return (T) service;
            }
            case "com.bytedance.snail.avatar.internalonly.IAvatarInternalService": {
                AvatarInternalServiceImpl service = new AvatarInternalServiceImpl();
                putInstance("com.bytedance.snail.avatar.internalonly.IAvatarInternalService", service);
                return (T) service;
            }
            case "com.bytedance.snail.feed.api.FeedApi": {
                FeedImpl service = new FeedImpl();
                putInstance("com.bytedance.snail.feed.api.FeedApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.gatekeeper.api.GatekeeperService": {
                GatekeeperManager service = new GatekeeperManager();
                putInstance("com.bytedance.snail.gatekeeper.api.GatekeeperService", service);
                return (T) service;
            }
            // This is a FeedImpl separate from the FeedApi instance. This single lookup yields
            // only FeedImpl, while getServices for the same interface returns a set of five tasks.
            case "com.bytedance.snail.common.base.api.IBusinessPrepareTask": {
                FeedImpl service = new FeedImpl();
                putInstance("com.bytedance.snail.common.base.api.IBusinessPrepareTask", service);
                return (T) service;
            }
            case "com.bytedance.snail.profile.api.ProfileApi": {
                ProfileImpl service = new ProfileImpl();
                putInstance("com.bytedance.snail.profile.api.ProfileApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.notice.NoticeApi": {
                NoticeImpl service = new NoticeImpl();
                putInstance("com.bytedance.snail.notice.NoticeApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.interact.api.InteractApi": {
                InteractImpl service = new InteractImpl();
                putInstance("com.bytedance.snail.interact.api.InteractApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.chatroom.api.ChatRoomApi": {
                ChatRoomImpl service = new ChatRoomImpl();
                putInstance("com.bytedance.snail.chatroom.api.ChatRoomApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.settings.api.SettingsApi": {
                SettingsImpl service = new SettingsImpl();
                putInstance("com.bytedance.snail.settings.api.SettingsApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.inbox.api.InboxApi": {
                InboxImpl service = new InboxImpl();
                putInstance("com.bytedance.snail.inbox.api.InboxApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.common.base.api.DebugLogApi": {
                DebugLog service = new DebugLog();
                putInstance("com.bytedance.snail.common.base.api.DebugLogApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.debug.api.DebugApi": {
                DebugMock service = new DebugMock();
                putInstance("com.bytedance.snail.debug.api.DebugApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.contacts.api.ContactsApi": {
                ContactsImpl service = new ContactsImpl();
                putInstance("com.bytedance.snail.contacts.api.ContactsApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.friend.api.FriendApi": {
                FriendImpl service = new FriendImpl();
                putInstance("com.bytedance.snail.friend.api.FriendApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.search.api.SearchApi": {
                SearchImpl service = new SearchImpl();
                putInstance("com.bytedance.snail.search.api.SearchApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.compliance.api.ComplianceApi": {
                ComplianceImpl service = new ComplianceImpl();
                putInstance("com.bytedance.snail.compliance.api.ComplianceApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.compliance.api.PrivacyApi": {
                PrivacyApiImpl service = new PrivacyApiImpl();
                putInstance("com.bytedance.snail.compliance.api.PrivacyApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.ugc.api.UgcInitApi": {
                UgcInitTask service = new UgcInitTask();
                putInstance("com.bytedance.snail.ugc.api.UgcInitApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.ugc.api.UgcApi": {
                UgcImpl service = new UgcImpl();
                putInstance("com.bytedance.snail.ugc.api.UgcApi", service);
                return (T) service;
            }
            case "com.fackbook.drawee.IDraweeConfigOutService": {
                DraweeConfigOutService service = new DraweeConfigOutService();
                putInstance("com.fackbook.drawee.IDraweeConfigOutService", service);
                return (T) service;
            }
            case "com.bytedance.lighten.core.config.ILightenConfigOutService": {
                LightenConfigOutService service = new LightenConfigOutService();
                putInstance("com.bytedance.lighten.core.config.ILightenConfigOutService", service);
                return (T) service;
            }
            case "com.fackbook.imagepipeline.IImagePipelineOutService": {
                ImagePipelineConfigFactory service = new ImagePipelineConfigFactory();
                putInstance("com.fackbook.imagepipeline.IImagePipelineOutService", service);
                return (T) service;
            }
            case "com.bytedance.ies.powerlist.IPowerContext": {
                PowerContextImpl service = new PowerContextImpl();
                putInstance("com.bytedance.ies.powerlist.IPowerContext", service);
                return (T) service;
            }
            case "com.ss.android.ugc.awemepushapi.IPushApi": {
                // Not cached: every lookup gets a new instance.
                PushService service = new PushService();
                return (T) service;
            }
            case "com.ss.android.ugc.awemepushapi.IPushPermissionApi": {
                PushPermissionPopupManager service = new PushPermissionPopupManager();
                putInstance("com.ss.android.ugc.awemepushapi.IPushPermissionApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService": {
                UniversalPopupManager service = new UniversalPopupManager();
                putInstance("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2": {
                UniversalPopupManager2 service = new UniversalPopupManager2();
                putInstance("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService": {
                SyriBexPreserveDataServiceImpl service = new SyriBexPreserveDataServiceImpl();
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService": {
                SyriBexServiceImpl service = new SyriBexServiceImpl();
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.utils.GsonProvider": {
                GsonHolder service = new GsonHolder();
                putInstance("com.ss.android.ugc.aweme.utils.GsonProvider", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.network.api.IRetrofitFactory": {
                RetrofitFactory service = new RetrofitFactory();
                putInstance("com.ss.android.ugc.aweme.network.api.IRetrofitFactory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.network.api.IStandardNetApi": {
                StandardNetApiImpl service = new StandardNetApiImpl();
                putInstance("com.ss.android.ugc.aweme.network.api.IStandardNetApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.network.INetwork": {
                NetworkService service = new NetworkService();
                putInstance("com.ss.android.ugc.aweme.network.INetwork", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.sync.IByteSyncApi": {
                ByteSyncApiImpl service = new ByteSyncApiImpl();
                putInstance("com.ss.android.ugc.aweme.sync.IByteSyncApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.sync.IByteSyncInitProvider": {
                ByteSyncInitProviderImpl service = new ByteSyncInitProviderImpl();
                putInstance("com.ss.android.ugc.aweme.sync.IByteSyncInitProvider", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.friends.service.IFriendsService": {
                FriendsServiceImpl service = new FriendsServiceImpl();
                putInstance("com.ss.android.ugc.aweme.friends.service.IFriendsService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMService": {
                IMService service = new IMService();
                putInstance("com.ss.android.ugc.aweme.im.service.IIMService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService": {
                IMEntranceService service = new IMEntranceService();
                putInstance("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService", service);
                return (T) service;
            }
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService": {
                IMCoreProxyService service = new IMCoreProxyService();
                putInstance("com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService", service);
                return (T) service;
            }
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService": {
                IMCoreDependProxyService service = new IMCoreDependProxyService();
                putInstance("com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService", service);
                return (T) service;
            }
            case "com.bytedance.ies.im.core.api.depend.IWsDepend": {
                WsDependImpl.Service service = new WsDependImpl.Service();
                putInstance("com.bytedance.ies.im.core.api.depend.IWsDepend", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IConversationBizCacheService": {
                ConversationBizCacheService service = new ConversationBizCacheService();
                putInstance("com.ss.android.ugc.aweme.im.service.IConversationBizCacheService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi": {
                IMMessageListImpl service = new IMMessageListImpl();
                putInstance("com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.contacts.api.IMContactApi": {
                IMContactImpl service = new IMContactImpl();
                putInstance("com.ss.android.ugc.aweme.im.contacts.api.IMContactApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService": {
                ValneVoOperatorImpl service = new ValneVoOperatorImpl();
                putInstance("com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsService": {
                WsManager service = new WsManager();
                putInstance("com.ss.android.ugc.aweme.websocket.api.service.IWsService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService": {
                WsMonitor service = new WsMonitor();
                putInstance("com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService", service);
                return (T) service;
            }
            case "com.bytedance.ies.ugc.appcontext.AppBuildConfig": {
                App.Config service = new App.Config();
                putInstance("com.bytedance.ies.ugc.appcontext.AppBuildConfig", service);
                return (T) service;
            }
            case "com.bytedance.ies.ugc.appcontext.IAppContextService": {
                App.Service service = new App.Service();
                putInstance("com.bytedance.ies.ugc.appcontext.IAppContextService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMGroupUtilService": {
                IMGroupUtilServiceImpl service = new IMGroupUtilServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.IIMGroupUtilService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager": {
                OutAppPushWsReconnectManager service = new OutAppPushWsReconnectManager();
                putInstance("com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMNonSDKService": {
                IMNonSDKService service = new IMNonSDKService();
                putInstance("com.ss.android.ugc.aweme.im.service.IIMNonSDKService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService": {
                IMMsgUtilServiceImpl service = new IMMsgUtilServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi": {
                IMAvatarLoaderImpl.Service service = new IMAvatarLoaderImpl.Service();
                putInstance("com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper": {
                LegacyDMInboxAvatarLoadHelper.Service service = new LegacyDMInboxAvatarLoadHelper.Service();
                putInstance("com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi": {
                IMActiveStatusMockImpl service = new IMActiveStatusMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi": {
                IMLightInteractMockImpl service = new IMLightInteractMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.push.api.IMPushApi": {
                IMPushMockImpl service = new IMPushMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.push.api.IMPushApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi": {
                IMStickerMockImpl service = new IMStickerMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.search.api.IMSearchApi": {
                IMSearchMockImpl service = new IMSearchMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.search.api.IMSearchApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi": {
                IMSharePanelMockImpl service = new IMSharePanelMockImpl();
                putInstance("com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.service.IIMMediaService": {
                IMMediaServiceMock service = new IMMediaServiceMock();
                putInstance("com.ss.android.ugc.aweme.service.IIMMediaService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService": {
                IMMafService.Service service = new IMMafService.Service();
                putInstance("com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi": {
                IMChatListImpl service = new IMChatListImpl();
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps": {
                SessionConverterDeps service = new SessionConverterDeps();
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService": {
                DMRiskyKeywordsService service = new DMRiskyKeywordsService();
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService": {
                EncourageMufServiceImpl service = new EncourageMufServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy": {
                IMUnder16ProxyImpl service = new IMUnder16ProxyImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.relation.auth.IAuthService": {
                AuthServiceImpl service = new AuthServiceImpl();
                putInstance("com.ss.android.ugc.aweme.relation.auth.IAuthService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager": {
                ReportChatMsgManager.Service service = new ReportChatMsgManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMChatService": {
                IMChatService.Service service = new IMChatService.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMChatService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMContactManager": {
                IMContactManager.Service service = new IMContactManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMContactManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager": {
                IMUserPortraitManager.Service service = new IMUserPortraitManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService": {
                IMLightInteractService.Service service = new IMLightInteractService.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService": {
                DMSettingsSheet.Service service = new DMSettingsSheet.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IAwemeImManager": {
                AwemeImManager.Service service = new AwemeImManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IAwemeImManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IReportUtils": {
                ReportUtils.Service service = new ReportUtils.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IReportUtils", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics": {
                MatchedFriendsAnalytics.Service service = new MatchedFriendsAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva": {
                MatchedFriendsKeva.Service service = new MatchedFriendsKeva.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency": {
                DmBaseRuntimeDependencyImpl service = new DmBaseRuntimeDependencyImpl();
                putInstance("com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil": {
                SendMsgReportUtil.Service service = new SendMsgReportUtil.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager": {
                InboxVisibilityChangeManager.Service service = new InboxVisibilityChangeManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IStoryIMService": {
                StoryIMService service = new StoryIMService();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IStoryIMService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService": {
                IMResourceLogger.Service service = new IMResourceLogger.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService", service);
                return (T) service;
            }
            // The '$' in the label matches Class.getName for a nested type; a '.' in its place
            // would never match.
            case "com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory": {
                InboxSocPubStatusViewModelImpl.Factory service = new InboxSocPubStatusViewModelImpl.Factory();
                putInstance("com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService": {
                QuickDMPanelServiceImpl service = new QuickDMPanelServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory": {
                DMAvatarHandler$Factory service = new DMAvatarHandler$Factory();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDMNavHelper": {
                DMNavHelper service = new DMNavHelper();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMNavHelper", service);
                return (T) service;
            }
            // getService gives only GroupInvitationProcessor$Factory, while getServices for this
            // name also includes NewGroupInviteDialogProcessor$Factory.
            case "com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory": {
                GroupInvitationProcessor$Factory service = new GroupInvitationProcessor$Factory();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper": {
                SendingParameterHelper.Service service = new SendingParameterHelper.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService": {
                IMMessageOpenServiceImpl service = new IMMessageOpenServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IImApiUtil": {
                ImApiUtil.Service service = new ImApiUtil.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IImApiUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService": {
                IMChatRoomServiceImpl service = new IMChatRoomServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService": {
                IMChatRoomOpenServiceImpl.Service service = new IMChatRoomOpenServiceImpl.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics": {
                TypingStatusAnalytics.Service service = new TypingStatusAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer": {
                TypingStatusReceiverTimer.Service service = new TypingStatusReceiverTimer.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics": {
                RemindUsersAnalytics.Service service = new RemindUsersAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics": {
                IMSayhiAnalyticsImpl.Service service = new IMSayhiAnalyticsImpl.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics": {
                SnailBlockAnalytics.Service service = new SnailBlockAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics": {
                ImImproveBlockExperienceAnalytics.Service service = new ImImproveBlockExperienceAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics": {
                IMMessageRequestAnalytics.Service service = new IMMessageRequestAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics": {
                IMCategoryAnalytics.Service service = new IMCategoryAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil": {
                IMAnalyticsUtil.Service service = new IMAnalyticsUtil.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper": {
                TemplateIconResourceMapper.Service service = new TemplateIconResourceMapper.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService": {
                IMSyriBexOpenServiceImpl.Service service = new IMSyriBexOpenServiceImpl.Service();
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory": {
                BlockUserController.Factory service = new BlockUserController.Factory();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State": {
                BlockUserController.State service = new BlockUserController.State();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil": {
                EcommerceLogUtil.Service service = new EcommerceLogUtil.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper": {
                AuthorSupporterHelper.Service service = new AuthorSupporterHelper.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter": {
                GroupUtilCenter.Service service = new GroupUtilCenter.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager": {
                DMGeckoCommonChannelManager.Service service = new DMGeckoCommonChannelManager.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics": {
                IMEmojiAnalytics.Service service = new IMEmojiAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDmHelper": {
                DmHelper.Service service = new DmHelper.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDmHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ILogger": {
                Logger.Service service = new Logger.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ILogger", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics": {
                ImDmProminenceAnalytics.Service service = new ImDmProminenceAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils": {
                EditShareSendToPanelUtils.Service service = new EditShareSendToPanelUtils.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService": {
                SetDmPermissionPopup.Factory service = new SetDmPermissionPopup.Factory();
                putInstance("com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMContentService": {
                IMContentService service = new IMContentService();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMContentService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService": {
                StrategyPlatformServiceMock service = new StrategyPlatformServiceMock();
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics": {
                IMChatDetailAnalytics.Service service = new IMChatDetailAnalytics.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics", service);
                return (T) service;
            }
            // getService gives only AccountBridgeRegister, while getServices for this interface
            // also includes SnailRegisterCommonBridgeService. The object cached here is not the
            // one in that set.
            case "com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService": {
                AccountBridgeRegister service = new AccountBridgeRegister();
                putInstance("com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService": {
                QuavoRiaPlatformServiceImpl service = new QuavoRiaPlatformServiceImpl();
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.friends.service.ISocialFriendsService": {
                SocialFriendsService service = new SocialFriendsService();
                putInstance("com.ss.android.ugc.aweme.friends.service.ISocialFriendsService", service);
                return (T) service;
            }
            case "com.bytedance.snail.common.base.api.DeeplinkApi": {
                DeeplinkImpl service = new DeeplinkImpl();
                putInstance("com.bytedance.snail.common.base.api.DeeplinkApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory": {
                EffectPlatformFactory service = new EffectPlatformFactory();
                putInstance("com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions": {
                MessagePageDebugOptions.Service service = new MessagePageDebugOptions.Service();
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions", service);
                return (T) service;
            }

        }
        // Reached only when no case matched. Recording the key makes every later getService for it
        // return null straight away. Nothing removes the entry, so the miss lasts as long as the
        // registry.
        missingSingles.put(key, 1);
        return null;
    }

    /**
     * Overwrites any previous entry for the key, so the map holds exactly one instance per name.
     */
    private void putInstance(String key, Object instance) {
        instances.put(key, instance);
    }

    /**
     * Maps an interface name to the set built by createServices. It is independent of instances,
     * so getService and getServices for the same interface never return the same objects.
     */
    private Map<String, Set<Object>> multiInstances = new ConcurrentHashMap<>();
    final Set<String> multiKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Holds the names for which createServices found no case. It is kept apart from
     * missingSingles, so a miss in one switch does not hide a case in the other.
     */
    final Map<String, Integer> missingMultis = new ConcurrentHashMap<>(50);

    /**
     * Returns every implementation for the interface, building the set on first use. Every call
     * returns the same HashSet object, so changes a caller makes to it are seen by later callers.
     * The set is not synchronized, and its iteration order is unspecified. When no case exists
     * this returns null, never an empty set.
     */
    public <T> Set<T> getServices(Class<T> interfaceName) {
        String key = interfaceName.getName();
        Set<Object> objects = multiInstances.get(key);
        // A recorded miss returns null here without running the switch again.
        if (objects != null || missingMultis.containsKey(key)) {
            return (Set<T>) objects;
        } else {
            return loadServices(interfaceName);
        }
    }

    /**
     * On success createServices has already cached the set; only a miss is recorded here.
     */
    private <T> Set<T> loadServices(Class<T> interfaceName) {
        Set<T> services = (Set<T>) createServices(interfaceName);
        if (services == null) {
            missingMultis.put(interfaceName.getName(), 1);
            return null;
        }
        return services;
    }

    /**
     * Stores the set object itself, not a copy; getServices later hands out this same object.
     */
    private void putServices(String interfaceName, Set<Object> services) {
        multiInstances.put(interfaceName, services);
    }

    /**
     * Holds named providers filled in by other code. Neither getService nor getServices reads this
     * map; only getFromProvider does.
     */
    public final Map<String, ServiceProvider> providers = new ConcurrentHashMap<>(50);

    /**
     * Calls provide() on every lookup with nothing cached, so whether callers share an object
     * depends on the provider. Returns null when no provider is registered under the name. A null
     * name throws NullPointerException from ConcurrentHashMap.get.
     */
    public <T> T getFromProvider(String name) {
        return (T) invokeProvider(name, null);
    }

    /**
     * A non-null provider argument skips the map lookup; the only caller shown passes null.
     */
    private Object invokeProvider(String name, ServiceProvider provider) {
        if (provider == null) {
            provider = providers.get(name);
        }
        if (provider != null) {
            return provider.provide();
        }
        return null;
    }

    /**
     * Uses raw types; the caller casts the result to Set<T>. Each case creates fresh instances,
     * separate from those in instances, and caches the set before returning it. An unknown name
     * leaves services null and stores nothing.
     */
    private Set createServices(Class interfaceName) {
        String key = interfaceName.getName();
        Set services = null;
        switch (key) {
            // Five tasks go into one set. The FeedImpl, FriendImpl and InteractImpl here are not
            // the objects getService returns for FeedApi, FriendApi or InteractApi. HashSet keeps
            // no order, so callers cannot rely on the tasks coming back in the order they are
            // added.
            case "com.bytedance.snail.common.base.api.IBusinessPrepareTask":
                services = new HashSet();
                services.add(new FeedImpl());
                services.add(new FriendImpl());
                services.add(new InteractImpl());
                services.add(new ListRestorerExtDelegate.ListSavedInstance.InitTask());
                services.add(new GeoBlockingInterceptorInitTask());
                putServices("com.bytedance.snail.common.base.api.IBusinessPrepareTask", services);
                break;
            case "com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService":
                services = new HashSet();
                services.add(new AccountBridgeRegister());
                services.add(new SnailRegisterCommonBridgeService());
                putServices("com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService", services);
                break;
            case "com.ss.android.ugc.aweme.network.INetwork":
                services = new HashSet();
                services.add(new NetworkService());
                putServices("com.ss.android.ugc.aweme.network.INetwork", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper":
                services = new HashSet();
                services.add(new SendingParameterHelper.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMService":
                services = new HashSet();
                services.add(new IMService());
                putServices("com.ss.android.ugc.aweme.im.service.IIMService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil":
                services = new HashSet();
                services.add(new SendMsgReportUtil.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper":
                services = new HashSet();
                services.add(new TemplateIconResourceMapper.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService":
                services = new HashSet();
                services.add(new QuickDMPanelServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IStoryIMService":
                services = new HashSet();
                services.add(new StoryIMService());
                putServices("com.ss.android.ugc.aweme.im.service.service.IStoryIMService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager":
                services = new HashSet();
                services.add(new DMGeckoCommonChannelManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper":
                services = new HashSet();
                services.add(new AuthorSupporterHelper.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy":
                services = new HashSet();
                services.add(new IMUnder16ProxyImpl());
                putServices("com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMChatService":
                services = new HashSet();
                services.add(new IMChatService.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMChatService", services);
                break;
            case "com.fackbook.drawee.IDraweeConfigOutService":
                services = new HashSet();
                services.add(new DraweeConfigOutService());
                putServices("com.fackbook.drawee.IDraweeConfigOutService", services);
                break;
            case "com.bytedance.lighten.core.config.ILightenConfigOutService":
                services = new HashSet();
                services.add(new LightenConfigOutService());
                putServices("com.bytedance.lighten.core.config.ILightenConfigOutService", services);
                break;
            case "com.fackbook.imagepipeline.IImagePipelineOutService":
                services = new HashSet();
                services.add(new ImagePipelineConfigFactory());
                putServices("com.fackbook.imagepipeline.IImagePipelineOutService", services);
                break;
            case "com.bytedance.ies.powerlist.IPowerContext":
                services = new HashSet();
                services.add(new PowerContextImpl());
                putServices("com.bytedance.ies.powerlist.IPowerContext", services);
                break;
            case "com.ss.android.ugc.awemepushapi.IPushApi":
                services = new HashSet();
                services.add(new PushService());
                putServices("com.ss.android.ugc.awemepushapi.IPushApi", services);
                break;
            case "com.ss.android.ugc.awemepushapi.IPushPermissionApi":
                services = new HashSet();
                services.add(new PushPermissionPopupManager());
                putServices("com.ss.android.ugc.awemepushapi.IPushPermissionApi", services);
                break;
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService":
                services = new HashSet();
                services.add(new UniversalPopupManager());
                putServices("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService", services);
                break;
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2":
                services = new HashSet();
                services.add(new UniversalPopupManager2());
                putServices("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2", services);
                break;
            case "com.ss.android.ugc.aweme.network.api.IRetrofitFactory":
                services = new HashSet();
                services.add(new RetrofitFactory());
                putServices("com.ss.android.ugc.aweme.network.api.IRetrofitFactory", services);
                break;
            case "com.ss.android.ugc.aweme.network.api.IStandardNetApi":
                services = new HashSet();
                services.add(new StandardNetApiImpl());
                putServices("com.ss.android.ugc.aweme.network.api.IStandardNetApi", services);
                break;
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsService":
                services = new HashSet();
                services.add(new WsManager());
                putServices("com.ss.android.ugc.aweme.websocket.api.service.IWsService", services);
                break;
            case "com.bytedance.ies.im.core.api.depend.IWsDepend":
                services = new HashSet();
                services.add(new WsDependImpl.Service());
                putServices("com.bytedance.ies.im.core.api.depend.IWsDepend", services);
                break;
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService":
                services = new HashSet();
                services.add(new WsMonitor());
                putServices("com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService", services);
                break;
            case "com.ss.android.ugc.aweme.sync.IByteSyncInitProvider":
                services = new HashSet();
                services.add(new ByteSyncInitProviderImpl());
                putServices("com.ss.android.ugc.aweme.sync.IByteSyncInitProvider", services);
                break;
            case "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService":
                services = new HashSet();
                services.add(new IMEntranceService());
                putServices("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IConversationBizCacheService":
                services = new HashSet();
                services.add(new ConversationBizCacheService());
                putServices("com.ss.android.ugc.aweme.im.service.IConversationBizCacheService", services);
                break;
            case "com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi":
                services = new HashSet();
                services.add(new IMMessageListImpl());
                putServices("com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService":
                services = new HashSet();
                services.add(new ValneVoOperatorImpl());
                putServices("com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService", services);
                break;
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService":
                services = new HashSet();
                services.add(new IMCoreDependProxyService());
                putServices("com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService", services);
                break;
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService":
                services = new HashSet();
                services.add(new IMCoreProxyService());
                putServices("com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService":
                services = new HashSet();
                services.add(new SyriBexPreserveDataServiceImpl());
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService", services);
                break;
            case "com.ss.android.ugc.aweme.sync.IByteSyncApi":
                services = new HashSet();
                services.add(new ByteSyncApiImpl());
                putServices("com.ss.android.ugc.aweme.sync.IByteSyncApi", services);
                break;
            case "com.ss.android.ugc.aweme.utils.GsonProvider":
                services = new HashSet();
                services.add(new GsonHolder());
                putServices("com.ss.android.ugc.aweme.utils.GsonProvider", services);
                break;
            case "com.bytedance.ies.ugc.appcontext.AppBuildConfig":
                services = new HashSet();
                services.add(new App.Config());
                putServices("com.bytedance.ies.ugc.appcontext.AppBuildConfig", services);
                break;
            case "com.bytedance.ies.ugc.appcontext.IAppContextService":
                services = new HashSet();
                services.add(new App.Service());
                putServices("com.bytedance.ies.ugc.appcontext.IAppContextService", services);
                break;
            case "com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi":
                services = new HashSet();
                services.add(new IMActiveStatusMockImpl());
                putServices("com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi":
                services = new HashSet();
                services.add(new IMLightInteractMockImpl());
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.push.api.IMPushApi":
                services = new HashSet();
                services.add(new IMPushMockImpl());
                putServices("com.ss.android.ugc.aweme.im.push.api.IMPushApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi":
                services = new HashSet();
                services.add(new IMStickerMockImpl());
                putServices("com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.search.api.IMSearchApi":
                services = new HashSet();
                services.add(new IMSearchMockImpl());
                putServices("com.ss.android.ugc.aweme.im.search.api.IMSearchApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi":
                services = new HashSet();
                services.add(new IMSharePanelMockImpl());
                putServices("com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi", services);
                break;
            case "com.ss.android.ugc.aweme.service.IIMMediaService":
                services = new HashSet();
                services.add(new IMMediaServiceMock());
                putServices("com.ss.android.ugc.aweme.service.IIMMediaService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMNonSDKService":
                services = new HashSet();
                services.add(new IMNonSDKService());
                putServices("com.ss.android.ugc.aweme.im.service.IIMNonSDKService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService":
                services = new HashSet();
                services.add(new IMMsgUtilServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService", services);
                break;
            case "com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi":
                services = new HashSet();
                services.add(new IMAvatarLoaderImpl.Service());
                putServices("com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper":
                services = new HashSet();
                services.add(new LegacyDMInboxAvatarLoadHelper.Service());
                putServices("com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.contacts.api.IMContactApi":
                services = new HashSet();
                services.add(new IMContactImpl());
                putServices("com.ss.android.ugc.aweme.im.contacts.api.IMContactApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService":
                services = new HashSet();
                services.add(new IMMafService.Service());
                putServices("com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi":
                services = new HashSet();
                services.add(new IMChatListImpl());
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps":
                services = new HashSet();
                services.add(new SessionConverterDeps());
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMGroupUtilService":
                services = new HashSet();
                services.add(new IMGroupUtilServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.IIMGroupUtilService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager":
                services = new HashSet();
                services.add(new ReportChatMsgManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMContactManager":
                services = new HashSet();
                services.add(new IMContactManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMContactManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager":
                services = new HashSet();
                services.add(new IMUserPortraitManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager", services);
                break;
            case "com.ss.android.ugc.aweme.friends.service.IFriendsService":
                services = new HashSet();
                services.add(new FriendsServiceImpl());
                putServices("com.ss.android.ugc.aweme.friends.service.IFriendsService", services);
                break;
            case "com.ss.android.ugc.aweme.friends.service.ISocialFriendsService":
                services = new HashSet();
                services.add(new SocialFriendsService());
                putServices("com.ss.android.ugc.aweme.friends.service.ISocialFriendsService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory":
                services = new HashSet();
                services.add(new GroupInvitationProcessor$Factory());
                // There are two factories for this interface, whereas getService for the same name
                // returns only the first kind.
                services.add(new NewGroupInviteDialogProcessor$Factory());
                putServices("com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService":
                services = new HashSet();
                services.add(new SyriBexServiceImpl());
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IReportUtils":
                services = new HashSet();
                services.add(new ReportUtils.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IReportUtils", services);
                break;
            case "com.bytedance.snail.chatroom.api.ChatRoomApi":
                services = new HashSet();
                services.add(new ChatRoomImpl());
                putServices("com.bytedance.snail.chatroom.api.ChatRoomApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer":
                services = new HashSet();
                services.add(new TypingStatusReceiverTimer.Service());
                putServices("com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMContentService":
                services = new HashSet();
                services.add(new IMContentService());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMContentService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils":
                services = new HashSet();
                services.add(new EditShareSendToPanelUtils.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils", services);
                break;
            case "com.bytedance.snail.gatekeeper.api.GatekeeperService":
                services = new HashSet();
                services.add(new GatekeeperManager());
                putServices("com.bytedance.snail.gatekeeper.api.GatekeeperService", services);
                break;
            case "com.bytedance.snail.feed.api.FeedApi":
                services = new HashSet();
                services.add(new FeedImpl());
                putServices("com.bytedance.snail.feed.api.FeedApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService":
                services = new HashSet();
                services.add(new StrategyPlatformServiceMock());
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics":
                services = new HashSet();
                services.add(new SnailBlockAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDmHelper":
                services = new HashSet();
                services.add(new DmHelper.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IDmHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IAwemeImManager":
                services = new HashSet();
                services.add(new AwemeImManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IAwemeImManager", services);
                break;
            case "com.bytedance.snail.account.api.AccountApi":
                services = new HashSet();
                services.add(new AccountUserService());
                putServices("com.bytedance.snail.account.api.AccountApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics":
                services = new HashSet();
                services.add(new TypingStatusAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IImApiUtil":
                services = new HashSet();
                services.add(new ImApiUtil.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IImApiUtil", services);
                break;
            case "com.bytedance.snail.compliance.api.ComplianceApi":
                services = new HashSet();
                services.add(new ComplianceImpl());
                putServices("com.bytedance.snail.compliance.api.ComplianceApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService":
                services = new HashSet();
                services.add(new IMMessageOpenServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter":
                services = new HashSet();
                services.add(new GroupUtilCenter.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil":
                services = new HashSet();
                services.add(new IMAnalyticsUtil.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService":
                services = new HashSet();
                services.add(new SetDmPermissionPopup.Factory());
                putServices("com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService":
                services = new HashSet();
                services.add(new DMSettingsSheet.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics":
                services = new HashSet();
                services.add(new IMChatDetailAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics", services);
                break;
            case "com.bytedance.snail.debug.api.DebugApi":
                services = new HashSet();
                services.add(new DebugMock());
                putServices("com.bytedance.snail.debug.api.DebugApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva":
                services = new HashSet();
                services.add(new MatchedFriendsKeva.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics":
                services = new HashSet();
                services.add(new IMEmojiAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics", services);
                break;
            case "com.bytedance.snail.profile.api.ProfileApi":
                services = new HashSet();
                services.add(new ProfileImpl());
                putServices("com.bytedance.snail.profile.api.ProfileApi", services);
                break;
            case "com.bytedance.snail.compliance.api.PrivacyApi":
                services = new HashSet();
                services.add(new PrivacyApiImpl());
                putServices("com.bytedance.snail.compliance.api.PrivacyApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService":
                services = new HashSet();
                services.add(new IMResourceLogger.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService", services);
                break;
            case "com.bytedance.snail.interact.api.InteractApi":
                services = new HashSet();
                services.add(new InteractImpl());
                putServices("com.bytedance.snail.interact.api.InteractApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics":
                services = new HashSet();
                services.add(new IMCategoryAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency":
                services = new HashSet();
                services.add(new DmBaseRuntimeDependencyImpl());
                putServices("com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory":
                services = new HashSet();
                services.add(new InboxSocPubStatusViewModelImpl.Factory());
                putServices("com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics":
                services = new HashSet();
                services.add(new RemindUsersAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics":
                services = new HashSet();
                services.add(new MatchedFriendsAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics", services);
                break;
            case "com.bytedance.snail.ugc.api.UgcApi":
                services = new HashSet();
                services.add(new UgcImpl());
                putServices("com.bytedance.snail.ugc.api.UgcApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService":
                services = new HashSet();
                services.add(new IMChatRoomServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService", services);
                break;
            case "com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase":
                services = new HashSet();
                services.add(new XHostUserDependImpl());
                putServices("com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics":
                services = new HashSet();
                services.add(new ImImproveBlockExperienceAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService":
                services = new HashSet();
                services.add(new QuavoRiaPlatformServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService":
                services = new HashSet();
                services.add(new IMChatRoomOpenServiceImpl.Service());
                putServices("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMNavHelper":
                services = new HashSet();
                services.add(new DMNavHelper());
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMNavHelper", services);
                break;
            case "com.bytedance.snail.search.api.SearchApi":
                services = new HashSet();
                services.add(new SearchImpl());
                putServices("com.bytedance.snail.search.api.SearchApi", services);
                break;
            case "com.bytedance.snail.avatar.internalonly.IAvatarInternalService":
                services = new HashSet();
                services.add(new AvatarInternalServiceImpl());
                putServices("com.bytedance.snail.avatar.internalonly.IAvatarInternalService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager":
                services = new HashSet();
                services.add(new OutAppPushWsReconnectManager());
                putServices("com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics":
                services = new HashSet();
                services.add(new IMMessageRequestAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService":
                services = new HashSet();
                services.add(new IMSyriBexOpenServiceImpl.Service());
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService":
                services = new HashSet();
                services.add(new DMRiskyKeywordsService());
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State":
                services = new HashSet();
                services.add(new BlockUserController.State());
                putServices("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager":
                services = new HashSet();
                services.add(new InboxVisibilityChangeManager.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics":
                services = new HashSet();
                services.add(new ImDmProminenceAnalytics.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics", services);
                break;
            case "com.bytedance.snail.inbox.api.InboxApi":
                services = new HashSet();
                services.add(new InboxImpl());
                putServices("com.bytedance.snail.inbox.api.InboxApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory":
                services = new HashSet();
                services.add(new BlockUserController.Factory());
                putServices("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory", services);
                break;
            case "com.bytedance.snail.ugc.api.UgcInitApi":
                services = new HashSet();
                services.add(new UgcInitTask());
                putServices("com.bytedance.snail.ugc.api.UgcInitApi", services);
                break;
            case "com.bytedance.snail.notice.NoticeApi":
                services = new HashSet();
                services.add(new NoticeImpl());
                putServices("com.bytedance.snail.notice.NoticeApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService":
                services = new HashSet();
                services.add(new EncourageMufServiceImpl());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics":
                services = new HashSet();
                services.add(new IMSayhiAnalyticsImpl.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics", services);
                break;
            case "com.bytedance.snail.contacts.api.ContactsApi":
                services = new HashSet();
                services.add(new ContactsImpl());
                putServices("com.bytedance.snail.contacts.api.ContactsApi", services);
                break;
            case "com.bytedance.snail.settings.api.SettingsApi":
                services = new HashSet();
                services.add(new SettingsImpl());
                putServices("com.bytedance.snail.settings.api.SettingsApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ILogger":
                services = new HashSet();
                services.add(new Logger.Service());
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ILogger", services);
                break;
            case "com.bytedance.snail.friend.api.FriendApi":
                services = new HashSet();
                services.add(new FriendImpl());
                putServices("com.bytedance.snail.friend.api.FriendApi", services);
                break;
            case "com.ss.android.ugc.aweme.relation.auth.IAuthService":
                services = new HashSet();
                services.add(new AuthServiceImpl());
                putServices("com.ss.android.ugc.aweme.relation.auth.IAuthService", services);
                break;
            case "com.bytedance.snail.common.base.api.DeeplinkApi":
                services = new HashSet();
                services.add(new DeeplinkImpl());
                putServices("com.bytedance.snail.common.base.api.DeeplinkApi", services);
                break;
            case "com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory":
                services = new HashSet();
                services.add(new EffectPlatformFactory());
                putServices("com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService":
                services = new HashSet();
                services.add(new IMLightInteractService.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions":
                services = new HashSet();
                services.add(new MessagePageDebugOptions.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions", services);
                break;
            case "com.bytedance.snail.common.base.api.DebugLogApi":
                services = new HashSet();
                services.add(new DebugLog());
                putServices("com.bytedance.snail.common.base.api.DebugLogApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory":
                services = new HashSet();
                services.add(new DMAvatarHandler$Factory());
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory", services);
                break;
            case "com.bytedance.snail.common.base.util.IUserKeva":
                services = new HashSet();
                services.add(new AccountUserService());
                putServices("com.bytedance.snail.common.base.util.IUserKeva", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil":
                services = new HashSet();
                services.add(new EcommerceLogUtil.Service());
                putServices("com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil", services);
                break;
            case "com.bytedance.snail.common.base.api.IAccountInterceptor":
                services = new HashSet();
                services.add(new AccountUserService());
                putServices("com.bytedance.snail.common.base.api.IAccountInterceptor", services);
                break;
            case "com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService":
                services = new HashSet();
                services.add(new AvatarImageServiceImpl());
                putServices("com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService", services);
                break;
        }
        // Null here means no case matched; loadServices turns that into a recorded miss.
        return services;
    }
}
