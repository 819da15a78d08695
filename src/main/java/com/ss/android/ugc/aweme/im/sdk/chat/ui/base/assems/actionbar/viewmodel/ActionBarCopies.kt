/*
 * Each copy takes the receiver's current values as its defaults. The state copy builds a new
 * ActionBarState from its three fields, while the button copy sets its two fields on what copy()
 * returns.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel

import actionbar.state.ActionBarDisplayState
import actionbar.state.ActionBarInteractionData
import actionbar.state.ActionBarState
import app.actionbar.ActionBarItem
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf

// Named-argument copies of the action bar's Java state and button config, as the view model writes them.

internal fun ActionBarState.copy(
    actionBarItems: List<ActionBarItem> = this.actionBarItems,
    actionBarDisplayState: ActionBarDisplayState = this.actionBarDisplayState,
    action: ActionBarInteractionData? = this.action,
): ActionBarState = ActionBarState(actionBarItems, actionBarDisplayState, action)

/**
 * A call that names only isShow keeps the receiver's actionSchema, even a null one.
 */
internal fun ActionBarButtonConf.copy(
    isShow: Boolean = this.isShow,
    actionSchema: String? = this.actionSchema,
): ActionBarButtonConf = copy().also {
    it.setShow(isShow)
    it.actionSchema = actionSchema
}
