/*
 * Builds service implementations from their class names by reflection on first request and caches
 * them by the requested interface's binary name. getService goes through createService, whose
 * switch names one implementation class per interface name; newService builds it and putInstance
 * stores it. getServices goes through loadServices and createServices, which build a HashSet of
 * one or more implementations per name and cache it with putServices. Both lookups read a
 * concurrent map without locking, then take the registry's monitor and read again before building,
 * so a name that gets cached is not built twice by racing first calls. Names with no case are
 * recorded in missingSingles or missingMultis so later misses return null without locking, while
 * the providers map hands out objects from registered ServiceProvider callbacks by name, with no
 * caching.
 */
package service.locator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import serviceprovider.ServiceProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Lazily creates and caches service implementations keyed by interface name.
public class ServiceRegistry {

    /**
     * The JVM initialises this nested class only when getInstance first reads INSTANCE, and class
     * initialisation runs once under the JVM's own initialisation lock, so every thread sees the
     * same registry without getInstance synchronising.
     */
    private static class SingletonHolder {
        private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    }
    /**
     * The first call triggers the holder's initialisation and with it the registry's field
     * initialisers, so the caches and the providers map all start empty.
     */
    public static ServiceRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Single-object cache from interface binary name to the built implementation. Being a
     * ConcurrentHashMap lets getService read it without the lock, but it rejects null values,
     * which is why putInstance drops a null build result instead of storing it.
     */
    private Map<String, Object> instances = new ConcurrentHashMap<>();
    final Set<String> singleKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Negative cache for getService: createService adds a name here when its switch has no case
     * for it. Only containsKey is ever read, so the stored 1 is a plain marker; 50 is just the
     * initial capacity.
     */
    final Map<String, Integer> missingSingles = new ConcurrentHashMap<>(50);

    /**
     * Returns the object for one interface, building it on first use. The cache is read under key
     * but createService stores under clazz.getName(), so the fast path only hits when key equals
     * that name, e.g. "tracing.TracingService" for tracing.TracingService.class; with any other
     * key every call takes the lock and builds again, overwriting the stored entry. The (T) cast
     * is unchecked and erased, so a mismatched clazz surfaces as ClassCastException where the
     * caller assigns the result, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz, String key) {
        Object value = instances.get(key);
        // Lock-free path: a cached object is returned directly, and a name marked missing returns
        // null because value is null in that case.
        if (value != null || missingSingles.containsKey(key)) {
            return (T) value;
        } else {
            // The monitor is this registry, shared with getServices, so at most one build of
            // either kind runs at a time through these methods; a constructor that calls back into
            // the registry on the same thread re-enters, since Java monitors are reentrant.
            synchronized (this) {
                // Read again under the lock: another thread may have built and stored this name
                // while the current one waited, and returning that stored object keeps a single
                // cached instance per name.
                value = instances.get(key);
                if (value != null || missingSingles.containsKey(key)) {
                    return (T) value;
                }
                // The implementation's constructor runs while the lock is held, so first lookups
                // of any other name wait for it; names already cached keep answering from the
                // lock-free path. Example: first getService(FeedApi.class, its name) misses twice,
                // builds FeedImpl, stores it; the second call returns it at the first read.
                return createService(clazz);
            }
        }
    }

    /**
     * Picks the implementation class for clazz's binary name, builds it with newService, stores it
     * under that same name with putInstance and returns it. Each case calls newService itself, so
     * two names pointing at one class get two distinct objects. A null from newService is returned
     * but neither stored nor marked missing, so the next request for that name tries the class
     * lookup again. The (T) casts are unchecked.
     */
    private <T> T createService(Class<T> clazz) {
        // A String switch compares hashCode and then equals, so each label must match
        // Class.getName() character for character, including '$' for nested types; a label that
        // differs by a dot is never reached.
        String key = clazz.getName();
        switch (key) {
            // First of three names built from AccountUserService, with IAccountInterceptor and the
            // third further down; each case makes its own instance, so the three cached objects
            // are distinct and an identity comparison between them is false.
            case "com.bytedance.snail.account.api.AccountApi": {
                Object service = newService("com.bytedance.snail.account.impl.AccountUserService");
                putInstance("com.bytedance.snail.account.api.AccountApi", service);
                return (T) service;
            }
            // A second AccountUserService object, separate from the one cached under AccountApi;
            // whatever per-instance state one holds, the other does not share it through this
            // registry.
            case "com.bytedance.snail.common.base.api.IAccountInterceptor": {
                Object service = newService("com.bytedance.snail.account.impl.AccountUserService");
                putInstance("com.bytedance.snail.common.base.api.IAccountInterceptor", service);
                return (T) service;
            }
            // The implementation lives in the account module's package while the interface sits in
            // the common hybrid config package; only this string ties them, so renaming either
            // class breaks the lookup at runtime rather than at compile time.
            case "com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase": {
                Object service = newService("com.bytedance.snail.account.impl.XHostUserDependImpl");
                putInstance("com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase", service);
                return (T) service;
            }
            // Third AccountUserService entry; createServices builds yet another AccountUserService
            // for this name, so getService and getServices give callers different objects of the
            // same class.
            case "com.bytedance.snail.common.base.util.IUserKeva": {
                Object service = newService("com.bytedance.snail.account.impl.AccountUserService");
                putInstance("com.bytedance.snail.common.base.util.IUserKeva", service);
                return (T) service;
            }
            // Class.forName resolves this name only when the interface is first requested; a
            // misspelt or absent class shows up as a null result from getService, never as a build
            // error.
            case "com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService": {
                Object service = newService("com.bytedance.snail.avatar.impl.AvatarImageServiceImpl");
                putInstance("com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService", service);
                return (T) service;
            }
            // Interface and implementation sit in different packages, so nothing in the type
            // system checks that AvatarInternalServiceImpl implements the interface; a mismatch
            // fails only at the caller's cast.
            case "com.bytedance.snail.avatar.internalonly.IAvatarInternalService": {
                Object service = newService("com.bytedance.snail.avatar.impl.AvatarInternalServiceImpl");
                putInstance("com.bytedance.snail.avatar.internalonly.IAvatarInternalService", service);
                return (T) service;
            }
            // FeedImpl is built here, again for IBusinessPrepareTask below, and twice more inside
            // createServices (the FeedApi set and the IBusinessPrepareTask set), so up to four
            // separate FeedImpl objects can exist across the two caches.
            case "com.bytedance.snail.feed.api.FeedApi": {
                Object service = newService("com.bytedance.snail.feed.impl.FeedImpl");
                putInstance("com.bytedance.snail.feed.api.FeedApi", service);
                return (T) service;
            }
            // Stored on first success; every later getService for this name returns that one
            // GatekeeperManager through the lock-free read.
            case "com.bytedance.snail.gatekeeper.api.GatekeeperService": {
                Object service = newService("com.bytedance.snail.gatekeeper.GatekeeperManager");
                putInstance("com.bytedance.snail.gatekeeper.api.GatekeeperService", service);
                return (T) service;
            }
            // getService for this name yields only a FeedImpl, while getServices for the same name
            // returns five implementations; code that needs every task must use the set form.
            case "com.bytedance.snail.common.base.api.IBusinessPrepareTask": {
                Object service = newService("com.bytedance.snail.feed.impl.FeedImpl");
                putInstance("com.bytedance.snail.common.base.api.IBusinessPrepareTask", service);
                return (T) service;
            }
            // Like the neighbouring module entries, this maps one interface to exactly one
            // implementation class; a second implementation can only be reached through
            // createServices.
            case "com.bytedance.snail.profile.api.ProfileApi": {
                Object service = newService("com.bytedance.snail.profile.impl.ProfileImpl");
                putInstance("com.bytedance.snail.profile.api.ProfileApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.notice.NoticeApi": {
                Object service = newService("com.bytedance.snail.notice.impl.NoticeImpl");
                putInstance("com.bytedance.snail.notice.NoticeApi", service);
                return (T) service;
            }
            // InteractImpl is also one of the members createServices builds for
            // IBusinessPrepareTask; that member is a different object from the one cached here.
            case "com.bytedance.snail.interact.api.InteractApi": {
                Object service = newService("com.bytedance.snail.interact.impl.InteractImpl");
                putInstance("com.bytedance.snail.interact.api.InteractApi", service);
                return (T) service;
            }
            // The set form builds its own ChatRoomImpl for this name, so the object here and the
            // single member of getServices(ChatRoomApi) are separate instances.
            case "com.bytedance.snail.chatroom.api.ChatRoomApi": {
                Object service = newService("com.bytedance.snail.chatroom.impl.ChatRoomImpl");
                putInstance("com.bytedance.snail.chatroom.api.ChatRoomApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.settings.api.SettingsApi": {
                Object service = newService("com.bytedance.snail.settings.impl.SettingsImpl");
                putInstance("com.bytedance.snail.settings.api.SettingsApi", service);
                return (T) service;
            }
            // If InboxImpl's constructor throws, newService rethrows that exception and nothing is
            // stored, so the next request repeats the attempt.
            case "com.bytedance.snail.inbox.api.InboxApi": {
                Object service = newService("com.bytedance.snail.inbox.impl.InboxImpl");
                putInstance("com.bytedance.snail.inbox.api.InboxApi", service);
                return (T) service;
            }
            // The class is loaded by name only, so a build that leaves out the module holding
            // DebugLog still compiles; this case then returns null on each request.
            case "com.bytedance.snail.common.base.api.DebugLogApi": {
                Object service = newService("com.bytedance.snail.debug.mock.DebugLog");
                putInstance("com.bytedance.snail.common.base.api.DebugLogApi", service);
                return (T) service;
            }
            // DebugMock is treated like any other implementation; replacing it means editing this
            // string and the matching createServices case, which are kept separately.
            case "com.bytedance.snail.debug.api.DebugApi": {
                Object service = newService("com.bytedance.snail.debug.mock.DebugMock");
                putInstance("com.bytedance.snail.debug.api.DebugApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.contacts.api.ContactsApi": {
                Object service = newService("com.bytedance.snail.contacts.impl.ContactsImpl");
                putInstance("com.bytedance.snail.contacts.api.ContactsApi", service);
                return (T) service;
            }
            // FriendImpl, like FeedImpl and InteractImpl, is also a member of
            // IBusinessPrepareTask's set in createServices; the instance cached here is not that
            // member.
            case "com.bytedance.snail.friend.api.FriendApi": {
                Object service = newService("com.bytedance.snail.friend.impl.FriendImpl");
                putInstance("com.bytedance.snail.friend.api.FriendApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.search.api.SearchApi": {
                Object service = newService("com.bytedance.snail.search.impl.SearchImpl");
                putInstance("com.bytedance.snail.search.api.SearchApi", service);
                return (T) service;
            }
            // ComplianceApi and PrivacyApi below come from the same package but map to two
            // different implementation classes, each cached under its own name.
            case "com.bytedance.snail.compliance.api.ComplianceApi": {
                Object service = newService("com.bytedance.snail.compliance.impl.ComplianceImpl");
                putInstance("com.bytedance.snail.compliance.api.ComplianceApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.compliance.api.PrivacyApi": {
                Object service = newService("com.bytedance.snail.compliance.privacy.impl.PrivacyApiImpl");
                putInstance("com.bytedance.snail.compliance.api.PrivacyApi", service);
                return (T) service;
            }
            // The interface name is UgcInitApi but the class built is UgcInitTask; the registry
            // checks neither, and a caller's cast decides whether they fit.
            case "com.bytedance.snail.ugc.api.UgcInitApi": {
                Object service = newService("com.bytedance.snail.ugc.impl.init.UgcInitTask");
                putInstance("com.bytedance.snail.ugc.api.UgcInitApi", service);
                return (T) service;
            }
            case "com.bytedance.snail.ugc.api.UgcApi": {
                Object service = newService("com.bytedance.snail.ugc.impl.UgcImpl");
                putInstance("com.bytedance.snail.ugc.api.UgcApi", service);
                return (T) service;
            }
            // Interface and implementation come from different libraries; the interface's binary
            // name is the only link, so this label must follow any rename of that interface.
            case "com.fackbook.drawee.IDraweeConfigOutService": {
                Object service = newService("com.bytedance.snail.common.scaffold.task.image.DraweeConfigOutService");
                putInstance("com.fackbook.drawee.IDraweeConfigOutService", service);
                return (T) service;
            }
            case "com.bytedance.lighten.core.config.ILightenConfigOutService": {
                Object service = newService("com.bytedance.snail.common.scaffold.task.image.LightenConfigOutService");
                putInstance("com.bytedance.lighten.core.config.ILightenConfigOutService", service);
                return (T) service;
            }
            // The implementation comes from a package unrelated to the interface's; this string is
            // the only place the pairing is recorded.
            case "com.fackbook.imagepipeline.IImagePipelineOutService": {
                Object service = newService("com.bytedance.lighten.loader.ImagePipelineConfigFactory");
                putInstance("com.fackbook.imagepipeline.IImagePipelineOutService", service);
                return (T) service;
            }
            // The implementation is in the common base package; once cached, every request for
            // this interface gets that same PowerContextImpl.
            case "com.bytedance.ies.powerlist.IPowerContext": {
                Object service = newService("com.bytedance.snail.common.base.power.PowerContextImpl");
                putInstance("com.bytedance.ies.powerlist.IPowerContext", service);
                return (T) service;
            }
            case "com.ss.android.ugc.awemepushapi.IPushApi": {
                // Not cached: every lookup gets a new instance.
                Object service = newService("com.ss.android.ugc.awemepushlib.interaction.PushService");
                // With nothing stored and no miss marked, each getService for this name takes the
                // lock and builds a new PushService; getServices, by contrast, caches a
                // one-element set for the same name and keeps returning that one object.
                return (T) service;
            }
            // This name is cached as usual, unlike the push API case just above; the same popup
            // manager object is returned on every later call.
            case "com.ss.android.ugc.awemepushapi.IPushPermissionApi": {
                Object service = newService("com.ss.android.ugc.awemepushlib.manager.PushPermissionPopupManager");
                putInstance("com.ss.android.ugc.awemepushapi.IPushPermissionApi", service);
                return (T) service;
            }
            // This label and the next differ only by a trailing 2; the exact-match switch keeps
            // them apart, and each maps to its own manager class.
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService": {
                Object service = newService("com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager");
                putInstance("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2": {
                Object service = newService("com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager2");
                putInstance("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2", service);
                return (T) service;
            }
            // createServices has no case for this name, so getServices for it returns null and
            // marks it missing, while getService builds and caches BusinessChatServiceImpl.
            case "com.ss.android.ugc.aweme.im.sdk.chat.IIMBusinessChatService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.BusinessChatServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.sdk.chat.IIMBusinessChatService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService": {
                Object service = newService("com.ss.android.ugc.aweme.dynamic.card.SyriBexPreserveDataServiceImpl");
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService", service);
                return (T) service;
            }
            // This name and the preserve-data one above map to two different implementation
            // classes, each cached separately.
            case "com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService": {
                Object service = newService("com.ss.android.ugc.aweme.dynamic.card.SyriBexServiceImpl");
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService", service);
                return (T) service;
            }
            // Another name known only to this table: getServices returns null for it, and
            // getService caches a LocalTracingService.
            case "tracing.TracingService": {
                Object service = newService("tracing.LocalTracingService");
                putInstance("tracing.TracingService", service);
                return (T) service;
            }
            // The built object is a GsonHolder; the label is the provider interface's name, so
            // callers request it by that interface, not by the holder's own class.
            case "com.ss.android.ugc.aweme.utils.GsonProvider": {
                Object service = newService("com.bytedance.snail.common.scaffold.utils.GsonHolder");
                putInstance("com.ss.android.ugc.aweme.utils.GsonProvider", service);
                return (T) service;
            }
            // RetrofitFactory sits in the network api package alongside its interface; like every
            // entry it is found by name, so moving it to another package requires editing this
            // string.
            case "com.ss.android.ugc.aweme.network.api.IRetrofitFactory": {
                Object service = newService("com.ss.android.ugc.aweme.network.api.RetrofitFactory");
                putInstance("com.ss.android.ugc.aweme.network.api.IRetrofitFactory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.network.api.IStandardNetApi": {
                Object service = newService("com.ss.android.ugc.aweme.network.impl.StandardNetApiImpl");
                putInstance("com.ss.android.ugc.aweme.network.api.IStandardNetApi", service);
                return (T) service;
            }
            // The set form for INetwork holds its own NetworkService, distinct from the one cached
            // here.
            case "com.ss.android.ugc.aweme.network.INetwork": {
                Object service = newService("com.ss.android.ugc.aweme.network.api.NetworkService");
                putInstance("com.ss.android.ugc.aweme.network.INetwork", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.sync.IByteSyncApi": {
                Object service = newService("com.ss.android.ugc.aweme.sync.ByteSyncApiImpl");
                putInstance("com.ss.android.ugc.aweme.sync.IByteSyncApi", service);
                return (T) service;
            }
            // Cached on first success like the neighbouring sync API entry, but as a separate
            // object of a separate class.
            case "com.ss.android.ugc.aweme.sync.IByteSyncInitProvider": {
                Object service = newService("com.ss.android.ugc.aweme.sync.ByteSyncInitProviderImpl");
                putInstance("com.ss.android.ugc.aweme.sync.IByteSyncInitProvider", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.friends.service.IFriendsService": {
                Object service = newService("com.ss.android.ugc.aweme.friends.service.FriendsServiceImpl");
                putInstance("com.ss.android.ugc.aweme.friends.service.IFriendsService", service);
                return (T) service;
            }
            // IMService is one of several classes under the providedservices package reached from
            // here; each is built independently the first time its interface is asked for.
            case "com.ss.android.ugc.aweme.im.service.IIMService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMService");
                putInstance("com.ss.android.ugc.aweme.im.service.IIMService", service);
                return (T) service;
            }
            // The interface itself lives inside the implementation's package; the label still has
            // to be its binary name exactly for the switch to match.
            case "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMEntranceService");
                putInstance("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService", service);
                return (T) service;
            }
            // The proxy and depend-proxy names here and below map to classes in two different
            // packages; each is cached under its own interface name.
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService": {
                Object service = newService("com.bytedance.ies.im.core.service.IMCoreProxyService");
                putInstance("com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService", service);
                return (T) service;
            }
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.iescore.IMCoreDependProxyService");
                putInstance("com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService", service);
                return (T) service;
            }
            // '$' names the nested class Service inside WsDependImpl; Class.forName needs this
            // binary form, and writing a dot instead throws ClassNotFoundException, which
            // newService turns into a null result.
            case "com.bytedance.ies.im.core.api.depend.IWsDepend": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.iescore.depend.WsDependImpl$Service");
                putInstance("com.bytedance.ies.im.core.api.depend.IWsDepend", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IConversationBizCacheService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ConversationBizCacheService");
                putInstance("com.ss.android.ugc.aweme.im.service.IConversationBizCacheService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.messagelist.impl.IMMessageListImpl");
                putInstance("com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.contacts.api.IMContactApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.contacts.impl.IMContactImpl");
                putInstance("com.ss.android.ugc.aweme.im.contacts.api.IMContactApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.data.fake.message.ValneVoOperatorImpl");
                putInstance("com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService", service);
                return (T) service;
            }
            // The websocket manager and the monitor below are separate classes and separate cache
            // entries; requesting one never builds the other.
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsService": {
                Object service = newService("com.ss.android.ugc.aweme.websocket.bridge.WsManager");
                putInstance("com.ss.android.ugc.aweme.websocket.api.service.IWsService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService": {
                Object service = newService("com.ss.android.ugc.aweme.websocket.bridge.WsMonitor");
                putInstance("com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService", service);
                return (T) service;
            }
            // App$Config and App$Service below are two nested classes of the same outer class, yet
            // they are built and cached as two independent objects.
            case "com.bytedance.ies.ugc.appcontext.AppBuildConfig": {
                Object service = newService("com.bytedance.snail.common.base.appinst.App$Config");
                putInstance("com.bytedance.ies.ugc.appcontext.AppBuildConfig", service);
                return (T) service;
            }
            // newService calls a no-argument constructor; a non-static inner class has a hidden
            // outer-instance parameter and would fail with NoSuchMethodException, wrapped in
            // IllegalStateException, so nested entries like this need a static nested class.
            case "com.bytedance.ies.ugc.appcontext.IAppContextService": {
                Object service = newService("com.bytedance.snail.common.base.appinst.App$Service");
                putInstance("com.bytedance.ies.ugc.appcontext.IAppContextService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMGroupUtilService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.group.controller.IMGroupUtilServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.IIMGroupUtilService", service);
                return (T) service;
            }
            // Built only when the interface is first requested, so its constructor's work happens
            // at that moment, inside the registry lock.
            case "com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.notification.outapppushwsreconnect.OutAppPushWsReconnectManager");
                putInstance("com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.IIMNonSDKService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMNonSDKService");
                putInstance("com.ss.android.ugc.aweme.im.service.IIMNonSDKService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.utils.IMMsgUtilServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService", service);
                return (T) service;
            }
            // The set form for this interface builds a second IMAvatarLoaderImpl$Service; holding
            // one does not give the other.
            case "com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.avatarloader.impl.IMAvatarLoaderImpl$Service");
                putInstance("com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper": {
                Object service = newService("com.ss.android.ugc.aweme.im.avatarloader.impl.LegacyDMInboxAvatarLoadHelper$Service");
                putInstance("com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper", service);
                return (T) service;
            }
            // From here on several entries point at classes under a mock package; the registry
            // treats them like any other class, so swapping them for other implementations means
            // editing these strings and the matching createServices cases.
            case "com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.activestatus.api.service.mock.IMActiveStatusMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.IMLightInteractMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.push.api.IMPushApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.push.api.service.mock.IMPushMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.push.api.IMPushApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.sticker.api.service.mock.IMStickerMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi", service);
                return (T) service;
            }
            // Unlike its neighbours, this implementation sits directly in the api package rather
            // than an api.service.mock package; the string must carry that exact path.
            case "com.ss.android.ugc.aweme.im.search.api.IMSearchApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.search.api.IMSearchMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.search.api.IMSearchApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.sharepanel.api.service.mock.IMSharePanelMockImpl");
                putInstance("com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.service.IIMMediaService": {
                Object service = newService("com.ss.android.ugc.aweme.service.mock.IMMediaServiceMock");
                putInstance("com.ss.android.ugc.aweme.service.IIMMediaService", service);
                return (T) service;
            }
            // Another nested $Service class; its constructor must take no arguments, since
            // newService calls getDeclaredConstructor() with none.
            case "com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMafService$Service");
                putInstance("com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi": {
                Object service = newService("com.ss.android.ugc.aweme.im.chatlist.impl.IMChatListImpl");
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi", service);
                return (T) service;
            }
            // Cached under the adapter interface's name; a caller asking for the implementation
            // class's own name instead hits no case and is marked missing.
            case "com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps": {
                Object service = newService("com.ss.android.ugc.aweme.im.chatlist.impl.model.SessionConverterDeps");
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService": {
                Object service = newService("com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api.DMRiskyKeywordsService");
                putInstance("com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.EncourageMufServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService", service);
                return (T) service;
            }
            // Built once and reused; getServices for the same name holds a separate
            // IMUnder16ProxyImpl.
            case "com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.u16.controller.IMUnder16ProxyImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.relation.auth.IAuthService": {
                Object service = newService("com.ss.android.ugc.aweme.relation.auth.spi.AuthServiceImpl");
                putInstance("com.ss.android.ugc.aweme.relation.auth.IAuthService", service);
                return (T) service;
            }
            // The object cached here is the nested ReportChatMsgManager$Service, not its outer
            // class; a caller's cast to the interface only works if that nested class implements
            // it.
            case "com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMChatService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.IMChatService$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMChatService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMContactManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMContactManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMContactManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMUserPortraitManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.IMLightInteractService$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService", service);
                return (T) service;
            }
            // The interface is DMSettingsSheetService but the class built is the nested Service of
            // DMSettingsSheet; only the caller's cast checks that they fit.
            case "com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.DMSettingsSheet$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IAwemeImManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IAwemeImManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IReportUtils": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IReportUtils", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.analytics.MatchedFriendsAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.data.MatchedFriendsKeva$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva", service);
                return (T) service;
            }
            // This implementation lives in a dependency package of the sdk, separate from the
            // runtime package the interface comes from; the string is the only link.
            case "com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.dependency.DmBaseRuntimeDependencyImpl");
                putInstance("com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.utils.report.SendMsgReportUtil$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil", service);
                return (T) service;
            }
            // The implementation's package differs entirely from the interface's im service
            // package, so the string must be kept in step with the nested class's real location.
            case "com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager": {
                Object service = newService("com.ss.android.ugc.utils.InboxVisibilityChangeManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IStoryIMService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.StoryIMService");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IStoryIMService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.performance.IMResourceLogger$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService", service);
                return (T) service;
            }
            // The label itself contains '$' because Class.getName() of a nested interface returns
            // its binary name, Outer$Factory; a label written as Outer.Factory would never match.
            case "com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl$Factory");
                putInstance("com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.feature.feed.quickreply.QuickDMPanelServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService", service);
                return (T) service;
            }
            // Both the label and the class built are nested Factory types; each '$' must stay as
            // is for the switch match and for Class.forName.
            case "com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMAvatarHandler$Factory");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDMNavHelper": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMNavHelper");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMNavHelper", service);
                return (T) service;
            }
            // getService returns only GroupInvitationProcessor$Factory; the set form for this name
            // also includes NewGroupInviteDialogProcessor$Factory.
            case "com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.group.controller.GroupInvitationProcessor$Factory");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory", service);
                return (T) service;
            }
            // The set form for this name builds its own SendingParameterHelper$Service, so the two
            // lookups give different objects.
            case "com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.utils.SendingParameterHelper$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMessageOpenServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IImApiUtil": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.api.ImApiUtil$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IImApiUtil", service);
                return (T) service;
            }
            // The chat-room service and the open service below are different classes, one
            // top-level and one nested, cached under separate names.
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomOpenServiceImpl$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.analysis.TypingStatusAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics", service);
                return (T) service;
            }
            // The timer object is built once and shared by every caller of getService for this
            // name, since the same cached instance is returned each time.
            case "com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer.TypingStatusReceiverTimer$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics.RemindUsersAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics", service);
                return (T) service;
            }
            // The analytics entries from here map each interface to the nested $Service of its own
            // class; none share an implementation, so each name builds its own object.
            case "com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMSayhiAnalyticsImpl$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.analytics.ImImproveBlockExperienceAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMMessageRequestAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMCategoryAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.TemplateIconResourceMapper$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService": {
                Object service = newService("com.ss.android.ugc.aweme.dynamic.card.IMSyriBexOpenServiceImpl$Service");
                putInstance("com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService", service);
                return (T) service;
            }
            // $Factory and $State are two nested interfaces of one outer type, each mapped to the
            // matching nested class of BlockUserController and cached on its own.
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController$Factory");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory", service);
                return (T) service;
            }
            // Although named State, this is built and cached once like any other service, so every
            // caller shares the same BlockUserController$State object.
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController$State");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.ecommerce.EcommerceLogUtil$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter", service);
                return (T) service;
            }
            // The class is nested in a resource package of the action bar feature; the full binary
            // path must match that location exactly.
            case "com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.resource.DMGeckoCommonChannelManager$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IDmHelper": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DmHelper$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IDmHelper", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.ILogger": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.ILogger", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics.ImDmProminenceAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.editshare.util.EditShareSendToPanelUtils$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils", service);
                return (T) service;
            }
            // The interface name ends in Service but the object built is the nested Factory of
            // SetDmPermissionPopup; the registry does not check that it implements the interface.
            case "com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.SetDmPermissionPopup$Factory");
                putInstance("com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.service.IIMContentService": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.common.data.service.IMContentService");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IIMContentService", service);
                return (T) service;
            }
            // The implementation is a nested class of a fragment; it is built with its no-argument
            // constructor like any other, so it needs to be a static nested class for newService
            // to find that constructor.
            case "app.main.MainTabService": {
                Object service = newService("com.bytedance.snail.app.ui.fragment.MainFragment$TabService");
                putInstance("app.main.MainTabService", service);
                return (T) service;
            }
            // The lightinteract strategy and platform entries here and further down both resolve
            // to classes in the same mock package, each cached under its own interface name.
            case "com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService": {
                Object service = newService("com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.StrategyPlatformServiceMock");
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics", service);
                return (T) service;
            }
            // getService returns AccountBridgeRegister alone for this name; the set form also
            // builds SnailRegisterCommonBridgeService, so registering every bridge needs
            // getServices.
            case "com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService": {
                Object service = newService("com.bytedance.snail.account.impl.bridge.AccountBridgeRegister");
                putInstance("com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService": {
                Object service = newService("com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.QuavoRiaPlatformServiceImpl");
                putInstance("com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService", service);
                return (T) service;
            }
            case "com.ss.android.ugc.aweme.friends.service.ISocialFriendsService": {
                Object service = newService("com.ss.android.ugc.aweme.friends.service.SocialFriendsService");
                putInstance("com.ss.android.ugc.aweme.friends.service.ISocialFriendsService", service);
                return (T) service;
            }
            // Interface and implementation share one package; the lookup still goes through
            // Class.forName like every other entry.
            case "com.bytedance.snail.common.base.api.DeeplinkApi": {
                Object service = newService("com.bytedance.snail.common.base.api.DeeplinkImpl");
                putInstance("com.bytedance.snail.common.base.api.DeeplinkApi", service);
                return (T) service;
            }
            // The label sits in an impl package rather than an api one; that makes no difference
            // to the switch, which compares the whole name only.
            case "com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory": {
                Object service = newService("com.bytedance.snail.ugc.impl.camera.effectplatform.EffectPlatformFactory");
                putInstance("com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory", service);
                return (T) service;
            }
            // Last case; a new single service needs a case here and, if the set lookup should know
            // it too, a matching case in createServices, since the two tables are edited
            // separately and already differ.
            case "com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions": {
                Object service = newService("com.ss.android.ugc.aweme.im.sdk.chat.debug.MessagePageDebugOptions$Service");
                putInstance("com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions", service);
                return (T) service;
            }

        }
        // Reached only when no case matched, because every case returns; the marker lets
        // getService answer later requests for this name with null from the lock-free read.
        missingSingles.put(key, 1);
        // Null means this name has no mapping; the (T) cast passes null through, so callers must
        // check for it.
        return null;
    }

    /**
     * Stores one built object under its interface name, replacing any earlier entry, which happens
     * when getService was called with a key that differs from that name.
     */
    private void putInstance(String key, Object instance) {
        // ConcurrentHashMap.put throws NullPointerException for a null value, so this check keeps
        // a class-not-found result from failing the lookup; the name stays absent and is attempted
        // again next time.
        if (instance != null) {
            instances.put(key, instance);
        }
    }

    /**
     * Builds an implementation with its no-argument constructor, found by its class name, so the
     * registry needs no implementation at compile time. Null when the class is not in the build
     * (the lookup then behaves as for an unregistered interface); a constructor's own failure is
     * thrown on.
     */
    private static Object newService(String implName) {
        try {
            // Class.forName also initialises the class, so a failing static initialiser surfaces
            // as ExceptionInInitializerError, which none of the catches below handle and which
            // propagates to the caller. A class with no no-argument constructor throws
            // NoSuchMethodException here.
            Constructor<?> constructor = Class.forName(implName).getDeclaredConstructor();
            // Required for private or package-private constructors, which newInstance would
            // otherwise refuse with IllegalAccessException.
            constructor.setAccessible(true);
            // Any exception the constructor throws arrives wrapped in InvocationTargetException,
            // handled by the next catch.
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the constructor's own exception: unchecked exceptions
            // and errors are rethrown unchanged, and a checked one is wrapped with the class name
            // as the message.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(implName, cause);
        } catch (ReflectiveOperationException e) {
            // Catch order matters: ClassNotFoundException and InvocationTargetException are
            // subclasses of ReflectiveOperationException and must come first. What reaches here
            // includes NoSuchMethodException, InstantiationException for an abstract class or
            // interface, and IllegalAccessException.
            throw new IllegalStateException(implName, e);
        }
    }

    /**
     * Adds one freshly built implementation to a set that createServices is filling. The raw Set
     * lets an Object go in without casts; each call builds a new object, unrelated to any instance
     * in the single-object cache.
     */
    private static void addService(Set services, String implName) {
        Object service = newService(implName);
        // A class missing from the build is skipped, so a set can end up smaller than its case
        // lists, or empty; because implementations keep default or own equality, two distinct
        // objects of the same class would both stay in the HashSet.
        if (service != null) {
            services.add(service);
        }
    }

    /**
     * Set cache for getServices, from interface binary name to the HashSet createServices built;
     * putServices fills it from inside createServices, not from the lookup methods.
     */
    private Map<String, Set<Object>> multiInstances = new ConcurrentHashMap<>();
    final Set<String> multiKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Negative cache for getServices, filled by loadServices for names createServices does not
     * know; only its keys are read.
     */
    final Map<String, Integer> missingMultis = new ConcurrentHashMap<>(50);

    /**
     * Returns the cached set of implementations for an interface, building it on first use. Unlike
     * getService, reads and writes both use interfaceName.getName(), so repeat calls always hit
     * the fast path. The HashSet returned is the cached one, not a copy, so a caller that changes
     * it changes what later callers receive; its iteration order follows HashSet hashing, not the
     * order the cases list.
     */
    public <T> Set<T> getServices(Class<T> interfaceName) {
        String key = interfaceName.getName();
        Set<Object> objects = multiInstances.get(key);
        // Lock-free path: a cached set, including an empty one, is returned directly, and a name
        // marked missing returns null.
        if (objects != null || missingMultis.containsKey(key)) {
            return (Set<T>) objects;
        } else {
            // Same monitor as getService, so set builds and single builds never overlap through
            // this registry's methods.
            synchronized (this) {
                // Read again under the lock in case another thread finished building this set
                // while the current one waited; returning that set avoids building its members
                // twice.
                objects = multiInstances.get(key);
                if (objects != null || missingMultis.containsKey(key)) {
                    return (Set<T>) objects;
                }
                return loadServices(interfaceName);
            }
        }
    }

    /**
     * createServices has already cached any set it made, so this method only records unknown
     * names. A known name whose classes are all missing still gives an empty set, which is cached
     * and returned rather than null.
     */
    private <T> Set<T> loadServices(Class<T> interfaceName) {
        Set<T> services = (Set<T>) createServices(interfaceName);
        if (services == null) {
            // Records the miss so later getServices calls for this name return null without
            // locking; the stored 1 is never read.
            missingMultis.put(interfaceName.getName(), 1);
            return null;
        }
        return services;
    }

    /**
     * Replaces any earlier set for the name; only called from inside createServices while
     * getServices holds the registry lock.
     */
    private void putServices(String interfaceName, Set<Object> services) {
        multiInstances.put(interfaceName, services);
    }

    /**
     * Name-keyed factories, public so other code can register them; nothing in this class adds
     * entries. Objects obtained through getFromProvider are not cached: each call runs provide()
     * again, and what it returns is up to the provider.
     */
    public final Map<String, ServiceProvider> providers = new ConcurrentHashMap<>(50);

    /**
     * Unchecked cast to the caller's type; null when no provider is registered under name. Takes
     * no lock and touches neither service cache.
     */
    public <T> T getFromProvider(String name) {
        return (T) invokeProvider(name, null);
    }

    /**
     * A non-null provider argument skips the map lookup; getFromProvider always passes null, so
     * its calls always look the provider up by name.
     */
    private Object invokeProvider(String name, ServiceProvider provider) {
        if (provider == null) {
            // ConcurrentHashMap.get rejects a null key with NullPointerException, so a null name
            // fails here rather than returning null.
            provider = providers.get(name);
        }
        if (provider != null) {
            return provider.provide();
        }
        // Reached when no provider exists under the name; a provider whose provide() returns null
        // looks the same to the caller.
        return null;
    }

    /**
     * Builds the set for one interface name: each case makes a new HashSet, adds every listed
     * implementation that can be built, caches it with putServices and breaks to return it.
     * Objects made here are separate from the single-object cache, so getService(X) and the member
     * of getServices(X) are different instances of one class.
     */
    private Set createServices(Class interfaceName) {
        String key = interfaceName.getName();
        // Stays null only when no case matches; that null is what loadServices tests to mark the
        // name missing.
        Set services = null;
        switch (key) {
            // The only case with five implementations. The FeedImpl, FriendImpl and InteractImpl
            // built here are separate from the objects getService holds under FeedApi, FriendApi
            // and InteractApi, and HashSet does not keep this listing order, so code running these
            // tasks should not rely on it.
            case "com.bytedance.snail.common.base.api.IBusinessPrepareTask":
                services = new HashSet();
                addService(services, "com.bytedance.snail.feed.impl.FeedImpl");
                addService(services, "com.bytedance.snail.friend.impl.FriendImpl");
                addService(services, "com.bytedance.snail.interact.impl.InteractImpl");
                // Two '$' separators: InitTask is nested in ListSavedInstance, which is nested in
                // ListRestorerExtDelegate, and Class.forName needs that full binary form.
                addService(services, "com.bytedance.snail.common.base.ui.assem.delegate.ListRestorerExtDelegate$ListSavedInstance$InitTask");
                addService(services, "com.bytedance.snail.gatekeeper.geoblock.intercept.GeoBlockingInterceptorInitTask");
                // Cached before returning, so loadServices sees a non-null set and does not mark
                // the name missing; this write happens under the lock getServices holds.
                putServices("com.bytedance.snail.common.base.api.IBusinessPrepareTask", services);
                break;
            // Two implementations; the AccountBridgeRegister built here is not the one getService
            // caches for the same name.
            case "com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.account.impl.bridge.AccountBridgeRegister");
                addService(services, "com.bytedance.snail.common.base.hybrid.bridge.SnailRegisterCommonBridgeService");
                putServices("com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService", services);
                break;
            // The kit a hybrid page's container makes for each page (its JS bridge service).
            case "dorveza.KitProvider":
                services = new HashSet();
                addService(services, "app.hybrid3.HybridConfigProvider");
                putServices("dorveza.KitProvider", services);
                break;
            // The Spark container's global plugin, run on every page's context before the page opens.
            case "app.popup.SparkPluginDispatcher":
                services = new HashSet();
                addService(services, "app.hybrid2.GlobalSparkHandler");
                putServices("app.popup.SparkPluginDispatcher", services);
                break;
            // A one-member set; it holds its own NetworkService, distinct from the object
            // getService caches for INetwork.
            case "com.ss.android.ugc.aweme.network.INetwork":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.network.api.NetworkService");
                putServices("com.ss.android.ugc.aweme.network.INetwork", services);
                break;
            // Most cases from here list a single implementation, the same class as the matching
            // createService case but a separately built object.
            case "com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.utils.SendingParameterHelper$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.ISendingParameterHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMService");
                putServices("com.ss.android.ugc.aweme.im.service.IIMService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.utils.report.SendMsgReportUtil$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.ISendMsgReportUtil", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.TemplateIconResourceMapper$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.ITemplateIconResourceMapper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.feature.feed.quickreply.QuickDMPanelServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.service.IQuickDMPanelService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IStoryIMService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.StoryIMService");
                putServices("com.ss.android.ugc.aweme.im.service.service.IStoryIMService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.resource.DMGeckoCommonChannelManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMGeckoCommonChannelManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IAuthorSupporterHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.u16.controller.IMUnder16ProxyImpl");
                putServices("com.ss.android.ugc.aweme.im.service.IIMUnder16Proxy", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMChatService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.IMChatService$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMChatService", services);
                break;
            // The three image-related entries here map to the same classes as in createService;
            // each set member is a separate instance from the single-cache one.
            case "com.fackbook.drawee.IDraweeConfigOutService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.scaffold.task.image.DraweeConfigOutService");
                putServices("com.fackbook.drawee.IDraweeConfigOutService", services);
                break;
            case "com.bytedance.lighten.core.config.ILightenConfigOutService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.scaffold.task.image.LightenConfigOutService");
                putServices("com.bytedance.lighten.core.config.ILightenConfigOutService", services);
                break;
            case "com.fackbook.imagepipeline.IImagePipelineOutService":
                services = new HashSet();
                addService(services, "com.bytedance.lighten.loader.ImagePipelineConfigFactory");
                putServices("com.fackbook.imagepipeline.IImagePipelineOutService", services);
                break;
            case "com.bytedance.ies.powerlist.IPowerContext":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.base.power.PowerContextImpl");
                putServices("com.bytedance.ies.powerlist.IPowerContext", services);
                break;
            // Unlike getService, which never stores this name, the set form caches its
            // PushService, so repeated getServices calls return that one object inside the same
            // set.
            case "com.ss.android.ugc.awemepushapi.IPushApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.awemepushlib.interaction.PushService");
                putServices("com.ss.android.ugc.awemepushapi.IPushApi", services);
                break;
            case "com.ss.android.ugc.awemepushapi.IPushPermissionApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.awemepushlib.manager.PushPermissionPopupManager");
                putServices("com.ss.android.ugc.awemepushapi.IPushPermissionApi", services);
                break;
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager");
                putServices("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService", services);
                break;
            case "com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.pns.universalpopup.core.UniversalPopupManager2");
                putServices("com.ss.android.ugc.aweme.pns.universalpopup.api.UniversalPopupService2", services);
                break;
            case "com.ss.android.ugc.aweme.network.api.IRetrofitFactory":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.network.api.RetrofitFactory");
                putServices("com.ss.android.ugc.aweme.network.api.IRetrofitFactory", services);
                break;
            case "com.ss.android.ugc.aweme.network.api.IStandardNetApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.network.impl.StandardNetApiImpl");
                putServices("com.ss.android.ugc.aweme.network.api.IStandardNetApi", services);
                break;
            // The websocket manager in this set is a separate instance from the one getService
            // caches, so any connection state it keeps is not shared between the two.
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.websocket.bridge.WsManager");
                putServices("com.ss.android.ugc.aweme.websocket.api.service.IWsService", services);
                break;
            case "com.bytedance.ies.im.core.api.depend.IWsDepend":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.iescore.depend.WsDependImpl$Service");
                putServices("com.bytedance.ies.im.core.api.depend.IWsDepend", services);
                break;
            case "com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.websocket.bridge.WsMonitor");
                putServices("com.ss.android.ugc.aweme.websocket.api.service.IWsMonitorService", services);
                break;
            case "com.ss.android.ugc.aweme.sync.IByteSyncInitProvider":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.sync.ByteSyncInitProviderImpl");
                putServices("com.ss.android.ugc.aweme.sync.IByteSyncInitProvider", services);
                break;
            case "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMEntranceService");
                putServices("com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IIMEntranceService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IConversationBizCacheService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ConversationBizCacheService");
                putServices("com.ss.android.ugc.aweme.im.service.IConversationBizCacheService", services);
                break;
            case "com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.messagelist.impl.IMMessageListImpl");
                putServices("com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.data.fake.message.ValneVoOperatorImpl");
                putServices("com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ValneVoOperatorService", services);
                break;
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.iescore.IMCoreDependProxyService");
                putServices("com.bytedance.ies.im.core.api.proxy.IIMCoreDependProxyService", services);
                break;
            case "com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService":
                services = new HashSet();
                addService(services, "com.bytedance.ies.im.core.service.IMCoreProxyService");
                putServices("com.bytedance.ies.im.core.api.proxy.IIMCoreProxyService", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.dynamic.card.SyriBexPreserveDataServiceImpl");
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService", services);
                break;
            case "com.ss.android.ugc.aweme.sync.IByteSyncApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.sync.ByteSyncApiImpl");
                putServices("com.ss.android.ugc.aweme.sync.IByteSyncApi", services);
                break;
            // The set for this name contains a GsonHolder built here, independent of the one in
            // the single-object cache.
            case "com.ss.android.ugc.aweme.utils.GsonProvider":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.scaffold.utils.GsonHolder");
                putServices("com.ss.android.ugc.aweme.utils.GsonProvider", services);
                break;
            // App$Config and App$Service in the next case are again built here as separate objects
            // from the ones getService holds.
            case "com.bytedance.ies.ugc.appcontext.AppBuildConfig":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.base.appinst.App$Config");
                putServices("com.bytedance.ies.ugc.appcontext.AppBuildConfig", services);
                break;
            case "com.bytedance.ies.ugc.appcontext.IAppContextService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.base.appinst.App$Service");
                putServices("com.bytedance.ies.ugc.appcontext.IAppContextService", services);
                break;
            // The mock-package classes in this run of cases mirror the createService entries one
            // to one; a replacement implementation must be changed in both tables.
            case "com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.activestatus.api.service.mock.IMActiveStatusMockImpl");
                putServices("com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.IMLightInteractMockImpl");
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.push.api.IMPushApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.push.api.service.mock.IMPushMockImpl");
                putServices("com.ss.android.ugc.aweme.im.push.api.IMPushApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sticker.api.service.mock.IMStickerMockImpl");
                putServices("com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.search.api.IMSearchApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.search.api.IMSearchMockImpl");
                putServices("com.ss.android.ugc.aweme.im.search.api.IMSearchApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sharepanel.api.service.mock.IMSharePanelMockImpl");
                putServices("com.ss.android.ugc.aweme.im.sharepanel.api.IMSharePanelApi", services);
                break;
            case "com.ss.android.ugc.aweme.service.IIMMediaService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.service.mock.IMMediaServiceMock");
                putServices("com.ss.android.ugc.aweme.service.IIMMediaService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMNonSDKService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.IMNonSDKService");
                putServices("com.ss.android.ugc.aweme.im.service.IIMNonSDKService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.utils.IMMsgUtilServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.utils.IIMMsgUtilService", services);
                break;
            case "com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.avatarloader.impl.IMAvatarLoaderImpl$Service");
                putServices("com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.avatarloader.impl.LegacyDMInboxAvatarLoadHelper$Service");
                putServices("com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.contacts.api.IMContactApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.contacts.impl.IMContactImpl");
                putServices("com.ss.android.ugc.aweme.im.contacts.api.IMContactApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMafService$Service");
                putServices("com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.chatlist.impl.IMChatListImpl");
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.chatlist.impl.model.SessionConverterDeps");
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.adapter.ISessionConverterDeps", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IIMGroupUtilService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.group.controller.IMGroupUtilServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.IIMGroupUtilService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.chat.IReportChatMsgManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMContactManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMContactManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMContactManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.core.IMUserPortraitManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMUserPortraitManager", services);
                break;
            case "com.ss.android.ugc.aweme.friends.service.IFriendsService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.friends.service.FriendsServiceImpl");
                putServices("com.ss.android.ugc.aweme.friends.service.IFriendsService", services);
                break;
            case "com.ss.android.ugc.aweme.friends.service.ISocialFriendsService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.friends.service.SocialFriendsService");
                putServices("com.ss.android.ugc.aweme.friends.service.ISocialFriendsService", services);
                break;
            // Two factories for one interface; getService for this name returns only the first, so
            // code that must try both processors uses this set.
            case "com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.group.controller.GroupInvitationProcessor$Factory");
                addService(services, "com.ss.android.ugc.aweme.im.sdk.group.controller.NewGroupInviteDialogProcessor$Factory");
                putServices("com.ss.android.ugc.aweme.im.service.service.IGroupInvitationProcessor$Factory", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.dynamic.card.SyriBexServiceImpl");
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IReportUtils":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IReportUtils", services);
                break;
            // The ChatRoomImpl added here is the second ChatRoomImpl in the registry, next to the
            // one getService may hold.
            case "com.bytedance.snail.chatroom.api.ChatRoomApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.chatroom.impl.ChatRoomImpl");
                putServices("com.bytedance.snail.chatroom.api.ChatRoomApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer.TypingStatusReceiverTimer$Service");
                putServices("com.ss.android.ugc.aweme.im.service.typingindicator.ITypingStatusReceiverTimer", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMContentService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.IMContentService");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMContentService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.editshare.util.EditShareSendToPanelUtils$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IEditShareSendToPanelUtils", services);
                break;
            case "com.bytedance.snail.gatekeeper.api.GatekeeperService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.gatekeeper.GatekeeperManager");
                putServices("com.bytedance.snail.gatekeeper.api.GatekeeperService", services);
                break;
            // A fourth FeedImpl can come from here, besides the ones for FeedApi and
            // IBusinessPrepareTask in createService and the IBusinessPrepareTask set.
            case "com.bytedance.snail.feed.api.FeedApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.feed.impl.FeedImpl");
                putServices("com.bytedance.snail.feed.api.FeedApi", services);
                break;
            // MainFragment$TabService must be a static nested class with a no-argument
            // constructor, or newService throws IllegalStateException while this set is being
            // built.
            case "app.main.MainTabService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.app.ui.fragment.MainFragment$TabService");
                putServices("app.main.MainTabService", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.StrategyPlatformServiceMock");
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDmHelper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DmHelper$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IDmHelper", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IAwemeImManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IAwemeImManager", services);
                break;
            // One of three set cases built from AccountUserService, with IUserKeva's and
            // IAccountInterceptor's further down; each set holds its own instance.
            case "com.bytedance.snail.account.api.AccountApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.account.impl.AccountUserService");
                putServices("com.bytedance.snail.account.api.AccountApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.analysis.TypingStatusAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IImApiUtil":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.api.ImApiUtil$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IImApiUtil", services);
                break;
            case "com.bytedance.snail.compliance.api.ComplianceApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.compliance.impl.ComplianceImpl");
                putServices("com.bytedance.snail.compliance.api.ComplianceApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.IMMessageOpenServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMMessageOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IGroupUtilCenter", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.IMAnalyticsUtil$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.SetDmPermissionPopup$Factory");
                putServices("com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.DMSettingsSheet$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.DMSettingsSheetService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMChatDetailAnalytics", services);
                break;
            // DebugMock is built here too, separately from the createService entry; if the class
            // is absent from the build, this set is cached empty.
            case "com.bytedance.snail.debug.api.DebugApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.debug.mock.DebugMock");
                putServices("com.bytedance.snail.debug.api.DebugApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.data.MatchedFriendsKeva$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsKeva", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMEmojiAnalytics", services);
                break;
            case "com.bytedance.snail.profile.api.ProfileApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.profile.impl.ProfileImpl");
                putServices("com.bytedance.snail.profile.api.ProfileApi", services);
                break;
            case "com.bytedance.snail.compliance.api.PrivacyApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.compliance.privacy.impl.PrivacyApiImpl");
                putServices("com.bytedance.snail.compliance.api.PrivacyApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.performance.IMResourceLogger$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IMResourceLoggerService", services);
                break;
            case "com.bytedance.snail.interact.api.InteractApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.interact.impl.InteractImpl");
                putServices("com.bytedance.snail.interact.api.InteractApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMCategoryAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMCategoryAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.dependency.DmBaseRuntimeDependencyImpl");
                putServices("com.ss.android.ugc.aweme.base.runtime.DmBaseRuntimeDependency", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel.InboxSocPubStatusViewModelImpl$Factory");
                putServices("com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel$Factory", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics.RemindUsersAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.matchedfriends.analytics.MatchedFriendsAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IMatchedFriendsAnalytics", services);
                break;
            case "com.bytedance.snail.ugc.api.UgcApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.ugc.impl.UgcImpl");
                putServices("com.bytedance.snail.ugc.api.UgcApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomService", services);
                break;
            // The set holds its own XHostUserDependImpl, separate from the one getService caches
            // for this interface.
            case "com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase":
                services = new HashSet();
                addService(services, "com.bytedance.snail.account.impl.XHostUserDependImpl");
                putServices("com.bytedance.snail.common.base.hybrid.config.IHostUserDependBase", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.analytics.ImImproveBlockExperienceAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.lightinteract.api.service.mock.QuavoRiaPlatformServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.serviceimpl.IMChatRoomOpenServiceImpl$Service");
                putServices("com.ss.android.ugc.aweme.im.service.chatroom.IIMChatRoomOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMNavHelper":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMNavHelper");
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMNavHelper", services);
                break;
            case "com.bytedance.snail.search.api.SearchApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.search.impl.SearchImpl");
                putServices("com.bytedance.snail.search.api.SearchApi", services);
                break;
            case "com.bytedance.snail.avatar.internalonly.IAvatarInternalService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.avatar.impl.AvatarInternalServiceImpl");
                putServices("com.bytedance.snail.avatar.internalonly.IAvatarInternalService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.notification.outapppushwsreconnect.OutAppPushWsReconnectManager");
                putServices("com.ss.android.ugc.aweme.im.service.IOutAppPushWsReconnectManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMMessageRequestAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IIMMessageRequestAnalytics", services);
                break;
            case "com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.dynamic.card.IMSyriBexOpenServiceImpl$Service");
                putServices("com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService", services);
                break;
            case "com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky.data.api.DMRiskyKeywordsService");
                putServices("com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController$State");
                putServices("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$State", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.utils.InboxVisibilityChangeManager$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics.ImDmProminenceAnalytics$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IImDmProminenceAnalytics", services);
                break;
            case "com.bytedance.snail.inbox.api.InboxApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.inbox.impl.InboxImpl");
                putServices("com.bytedance.snail.inbox.api.InboxApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController$Factory");
                putServices("com.ss.android.ugc.aweme.im.service.service.IBlockUserController$Factory", services);
                break;
            case "com.bytedance.snail.ugc.api.UgcInitApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.ugc.impl.init.UgcInitTask");
                putServices("com.bytedance.snail.ugc.api.UgcInitApi", services);
                break;
            case "com.bytedance.snail.notice.NoticeApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.notice.impl.NoticeImpl");
                putServices("com.bytedance.snail.notice.NoticeApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.EncourageMufServiceImpl");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMEncourageMufService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMSayhiAnalyticsImpl$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics", services);
                break;
            case "com.bytedance.snail.contacts.api.ContactsApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.contacts.impl.ContactsImpl");
                putServices("com.bytedance.snail.contacts.api.ContactsApi", services);
                break;
            case "com.bytedance.snail.settings.api.SettingsApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.settings.impl.SettingsImpl");
                putServices("com.bytedance.snail.settings.api.SettingsApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.analytics.ILogger":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.analytics.Logger$Service");
                putServices("com.ss.android.ugc.aweme.im.service.analytics.ILogger", services);
                break;
            case "com.bytedance.snail.friend.api.FriendApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.friend.impl.FriendImpl");
                putServices("com.bytedance.snail.friend.api.FriendApi", services);
                break;
            case "com.ss.android.ugc.aweme.relation.auth.IAuthService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.relation.auth.spi.AuthServiceImpl");
                putServices("com.ss.android.ugc.aweme.relation.auth.IAuthService", services);
                break;
            case "com.bytedance.snail.common.base.api.DeeplinkApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.common.base.api.DeeplinkImpl");
                putServices("com.bytedance.snail.common.base.api.DeeplinkApi", services);
                break;
            case "com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory":
                services = new HashSet();
                addService(services, "com.bytedance.snail.ugc.impl.camera.effectplatform.EffectPlatformFactory");
                putServices("com.bytedance.snail.ugc.impl.camera.effectplatform.ISolviVoFactory", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.data.service.IMLightInteractService$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IIMLightInteractService", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.chat.debug.MessagePageDebugOptions$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IMessagePageDebugOptions", services);
                break;
            case "com.bytedance.snail.common.base.api.DebugLogApi":
                services = new HashSet();
                addService(services, "com.bytedance.snail.debug.mock.DebugLog");
                putServices("com.bytedance.snail.common.base.api.DebugLogApi", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMAvatarHandler$Factory");
                putServices("com.ss.android.ugc.aweme.im.service.service.IDMAvatarHandler$Factory", services);
                break;
            // A further AccountUserService instance, making up to six across the two tables for
            // the three names this class serves.
            case "com.bytedance.snail.common.base.util.IUserKeva":
                services = new HashSet();
                addService(services, "com.bytedance.snail.account.impl.AccountUserService");
                putServices("com.bytedance.snail.common.base.util.IUserKeva", services);
                break;
            case "com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil":
                services = new HashSet();
                addService(services, "com.ss.android.ugc.aweme.im.sdk.ecommerce.EcommerceLogUtil$Service");
                putServices("com.ss.android.ugc.aweme.im.service.service.IEcommerceLogUtil", services);
                break;
            case "com.bytedance.snail.common.base.api.IAccountInterceptor":
                services = new HashSet();
                addService(services, "com.bytedance.snail.account.impl.AccountUserService");
                putServices("com.bytedance.snail.common.base.api.IAccountInterceptor", services);
                break;
            // Last case; names without a case here, such as the tracing and business-chat services
            // that createService does know, make getServices return null.
            case "com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService":
                services = new HashSet();
                addService(services, "com.bytedance.snail.avatar.impl.AvatarImageServiceImpl");
                putServices("com.bytedance.snail.avatar.ui.default.IAvatarImageLoadService", services);
                break;
        }
        // The set built by a matching case, already cached by putServices, or null when no case
        // matched.
        return services;
    }
}
