/*
 * Extension properties read the UI state, action and optional view configuration from an
 * AssemFragment's config extras by fixed keys, casting them to the type parameters.
 */
package app.state.ui

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import store.AssemFragment

interface IStateReducer<STATE, ACTION: MviAction, in T : View> {
    val AssemFragment.uiState: StateFlow<STATE> get() = config.extras["UI_STATE"] as StateFlow<STATE>
    val AssemFragment.action: ACTION get() = config.extras["ACTION"] as ACTION
    val AssemFragment.viewConfig: ((AssemFragment, T) -> Unit)? get() = config.extras["VIEW_CONFIG"] as? ((AssemFragment, T) -> Unit)?
}
