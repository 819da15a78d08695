/*
 * Static lookup tables that map a name to ability classes, a scope class, a root scope class, an
 * owning scope for a protocol, or a list of protocol instances. The find methods take a Class,
 * read its canonical name and delegate to the matching ByName switch. Each switch compares only
 * the int hash of the name, so no string equality check follows a match. Every table returns null
 * for an unknown name rather than an empty result. The four keys with protocol lists in
 * protocolsByName also appear in findScopeForProtocolName, where two map to ChatRoomScope and two
 * to ProfileFragmentScope.
 */
package ability.scope;

import com.bytedance.provider.impl.GScope;
import com.bytedance.snail.common.base.vscope.MainActivityScope;
import com.bytedance.snail.profile.impl.platform.assemble.ProfileHeaderComponent;
import com.bytedance.snail.profile.impl.platform.assemble.ProfileListComponent;
import com.bytedance.snail.profile.impl.platform.assemble.ProfileRootComponent;
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavbarEndComponent;
import com.bytedance.snail.profile.impl.platform.assemble.navbar.ProfileNavbarStartComponent;
import com.bytedance.snail.profile.impl.platform.component.commonui.HorizontalContainerComponent;
import com.bytedance.snail.profile.impl.platform.component.commonui.IconUIComponent;
import com.bytedance.snail.profile.impl.platform.component.commonui.SnailListCellComponent;
import com.bytedance.snail.profile.impl.platform.component.commonui.TextUIComponent;
import com.bytedance.snail.profile.impl.platform.component.protocol.ProfileFragmentScope;
import com.bytedance.snail.profile.impl.ui.business.container.SnailProfileNavBarComponent;
import com.bytedance.snail.profile.impl.ui.business.header.ProfileListMomentComponent;
import com.bytedance.snail.profile.impl.ui.business.header.SnailProfileHeaderBackgroundComponent;
import com.bytedance.snail.profile.impl.ui.business.header.SnailProfileHeaderContentComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderAvatarComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderAvatarNormalComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderNicknameComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.ProfileHeaderUsernameComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaEditProfileAssem;
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaRelationButtonComponent;
import com.bytedance.snail.profile.impl.ui.business.header.content.cta.ProfileHeaderCtaShareAssem;
import com.bytedance.snail.profile.impl.ui.business.header.content.relation.ProfileHeaderRelationInfoComponent;
import com.bytedance.snail.profile.impl.ui.business.list.ProfileListAbnormalStateComponent;
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndMoreComponent;
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndQrCodeComponent;
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarEndSettingComponent;
import com.bytedance.snail.profile.impl.ui.business.navbar.ProfileNavbarStartBackComponent;
import com.ss.android.ugc.aweme.im.chatroom.common.titlebar.TitleBarLeftAbility;
import com.ss.android.ugc.aweme.im.common.scope.ChatRoomScope;
import com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ChatRoomValneVoOperatorAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.datetime.DateSeparatorProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder.GroupGreetingProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ActionBarAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ActionBarScope;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability.ActionBarCreationAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention.ChatRoomMentionPanelAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.ProfileItemUpdater;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.AwemeCardProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.UnavailableAwemeProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.SelviRioEntranceCardProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.interactivenotice.InteractiveNoticeProtocol;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.profileitem.GroupChatCreationProtocol;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.ability.SelectUserAbility;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.scope.SelectUserScope;

import gd.ProtocolBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookup tables keyed by the hash code of a class's canonical name.
 */
public final class AbilityScopeRegistry {

    /**
     * Holds no state; every lookup is static.
     */
    public AbilityScopeRegistry() {
        super();
    }

    /**
     * getCanonicalName is null for local and anonymous classes, and abilitiesByName then throws
     * NullPointerException on hashCode. A known name yields its array copied element by element
     * into a new Class[] of the same length. An unknown name yields null, not an empty array.
     */
    public static Class<? extends ProviderResponseContent>[] findAbilities(Class<?> clz) {
        Class[] abilities = abilitiesByName(clz.getCanonicalName());
        if (abilities != null) {
            Class[] copy = new Class[abilities.length];
            for (int i = 0; i < abilities.length; i++) {
                copy[i] = abilities[i];
            }
            return copy;
        }
        return null;
    }

    /**
     * Applies an unchecked cast to scopeClassByName's result, and returns null for a name with no
     * entry.
     */
    public static Class<Object> findScopeClass(Class<?> clz) {
        return (Class<Object>) scopeClassByName(clz.getCanonicalName());
    }

    /**
     * The root-scope counterpart of findScopeClass, backed by rootScopeClassByName.
     * ScopeUtils.resolveScopeClass calls it when the runtime scope lookup flag is off.
     */
    public static Class<Object> findRootScopeClass(Class<?> clz) {
        return (Class<Object>) rootScopeClassByName(clz.getCanonicalName());
    }

    /**
     * Maps a protocol class, through its canonical name, to the scope class that owns it.
     */
    public static Class<Object> findScopeFor(Class<? extends ProtocolBase> protocol) {
        return findScopeForProtocolName(protocol.getCanonicalName());
    }

    /**
     * Seven keys, each returning a new one-element array. The key for ActionBarAbility also
     * appears in rootScopeClassByName, where it maps to ActionBarScope.
     */
    public static Class<?>[] abilitiesByName(String name) {
        // Duplicate case labels do not compile, so a new name whose hash equals an existing key
        // must share that key's branch; this holds for every switch below.
        switch (name.hashCode()) {
            case -2024464459:
                return new Class[]{SelectUserAbility.class};
            case -1300449753:
                return new Class[]{ChatRoomValneVoOperatorAbility.class};
            case -657895917:
                return new Class[]{ChatRoomMentionPanelAbility.class};
            case -276889434:
                return new Class[]{ActionBarCreationAbility.class};
            case 951587339:
                return new Class[]{ProfileItemUpdater.class};
            case 1510806370:
                return new Class[]{TitleBarLeftAbility.class};
            case 2057534541:
                return new Class[]{ActionBarAbility.class};
            // findAbilities passes this null on unchanged.
            default:
                return null;
        }
    }

    /**
     * Five keys fall through to ChatRoomScope; the other two map to ActionBarScope and
     * SelectUserScope.
     */
    public static Class<?> scopeClassByName(String name) {
        switch (name.hashCode()) {
            case -1373506092:
            case -1244493789:
            case -603997068:
            case -309746845:
            case 977498122:
                return ChatRoomScope.class;
            case 1546612104:
                return ActionBarScope.class;
            case 1764010033:
                return SelectUserScope.class;
            default:
                return null;
        }
    }

    /**
     * Three keys map to GScope, five to ChatRoomScope and two to ProfileFragmentScope. The double
     * cast through raw Class lets each specific class literal be returned as Class<Object>.
     */
    public static Class<Object> findScopeForProtocolName(String name) {
        switch (name.hashCode()) {
            case -2084921414:
            case -1536497154:
            case -1152292978:
                return (Class<Object>) (Class) GScope.class;
            case -965061797:
            case -297744336:
            case -158301098:
            case -87666857:
            case 267551387:
                return (Class<Object>) (Class) ChatRoomScope.class;
            case 402664992:
            case 1566720927:
                return (Class<Object>) (Class) ProfileFragmentScope.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new ArrayList of new instances on every call, in the order they are added here, so
     * callers never share objects between calls. The raw list is returned as List<T> without any
     * check, so T must be a supertype of every element the caller reads. Only NoClassDefFoundError
     * is caught, so any other error or exception from a constructor propagates and the whole list
     * is lost.
     */
    public static <T extends ProtocolBase> List<T> protocolsByName(String name) {
        switch (name.hashCode()) {
            // Five chat protocols. Each add has its own try, so a class that fails to load drops
            // only its own entry.
            case -297744336:
                {
                    ArrayList list = new ArrayList<>();
                    // Protocols whose classes are missing at runtime are skipped
                    try {
                        // The new expression is where a missing class surfaces as
                        // NoClassDefFoundError, so the catch must wrap the constructor call
                        // itself.
                        list.add(new GroupChatCreationProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new InteractiveNoticeProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new SelviRioEntranceCardProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new GroupGreetingProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new DateSeparatorProtocol());
                    } catch (NoClassDefFoundError e) {}
                    // This is returned even when every constructor failed, in which case the list
                    // is empty.
                    return list;
                }
            // Three protocols for this key, skipped under the same per-entry rule.
            case -158301098:
                {
                    ArrayList list = new ArrayList<>();
                    try {
                        list.add(new UnavailableAwemeProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new TextBigEmojiProtocol());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new AwemeCardProtocol());
                    } catch (NoClassDefFoundError e) {}
                    return list;
                }
            // Seven profile components. findScopeForProtocolName maps this same key to
            // ProfileFragmentScope.
            case 402664992:
                {
                    ArrayList list = new ArrayList<>();
                    try {
                        list.add(new ProfileHeaderAvatarComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new SnailProfileHeaderContentComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new SnailProfileNavBarComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new HorizontalContainerComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileNavbarStartComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileNavbarEndComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderComponent());
                    } catch (NoClassDefFoundError e) {}
                    return list;
                }
            // Nineteen profile components in a fixed order, which the returned list keeps minus
            // any skipped entries. This key also maps to ProfileFragmentScope in
            // findScopeForProtocolName.
            case 1566720927:
                {
                    ArrayList list = new ArrayList<>();
                    try {
                        list.add(new ProfileNavbarStartBackComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileNavbarEndSettingComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileNavbarEndQrCodeComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileNavbarEndMoreComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileListAbnormalStateComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderRelationInfoComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderCtaShareAssem());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderCtaRelationButtonComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderCtaEditProfileAssem());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderUsernameComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderNicknameComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileHeaderAvatarNormalComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new SnailProfileHeaderBackgroundComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileListMomentComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new TextUIComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new SnailListCellComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new IconUIComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileRootComponent());
                    } catch (NoClassDefFoundError e) {}
                    try {
                        list.add(new ProfileListComponent());
                    } catch (NoClassDefFoundError e) {}
                    return list;
                }
            // An unknown name gives null, whereas a known name whose classes all failed gives an
            // empty list, so callers can tell the two cases apart.
            default:
                return null;
        }
    }

    /**
     * Four keys, one each for MainActivityScope, ProfileFragmentScope, ChatRoomScope and
     * ActionBarScope; unknown names return null.
     */
    public static Class<?> rootScopeClassByName(String name) {
        switch (name.hashCode()) {
            case -345111424:
                return MainActivityScope.class;
            case 510798227:
                return ProfileFragmentScope.class;
            case 578085991:
                return ChatRoomScope.class;
            case 2057534541:
                return ActionBarScope.class;
            default:
                return null;
        }
    }
}
