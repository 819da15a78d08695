package com.ss.android.ugc.aweme.im.common.scope;

/**
 * The ability scope of a chat room (ChatRoomFragment.getAbilityClasses,
 * AbilityScopeRegistry.scopeClassByName); only the type itself is referenced.
 */
public final class ChatRoomScope {
}
