package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import ability.ScopeAbility;

/**
 * Declares no members; it only tags a ScopeAbility type.
 */
public interface ActionBarAbility extends ScopeAbility {

}
