/*
 * Ability contract that turns one action bar button configuration into a menu item.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import ability.Ability;

import app.ui.menu.MenuItem2;

public interface ActionBarCreationAbility extends Ability {
    MenuItem2 createButton(ActionBarButtonConf conf);
}
