package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import ability.ScopeAbility;

import menu.MenuItem;

/**
 * Builds a menu item from a single action bar button configuration.
 */
public interface ActionBarCreationAbility extends ScopeAbility {
    MenuItem createButton(ActionBarButtonConf conf);
}
