package app.state.ui

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import store.AssemFragment
import store.UIAssemConfig

/**
 * A view assem driven from outside: whoever registers its slot puts the UI state flow, the action
 * object and an optional view initializer into the slot config's extras (keys UI_STATE, ACTION,
 * VIEW_CONFIG); the assem reads them back through these defaults.
 */
interface ReducerView<STATE, ACTION, VIEW : View> {

    /** The action object put in the slot config under ACTION. */
    @Suppress("UNCHECKED_CAST")
    fun getComponent(fragmentDataSet: AssemFragment): ACTION =
        requireNotNull(slotExtras(fragmentDataSet)[ACTION]) { "no $ACTION in the slot config" } as ACTION

    /** The UI state flow put in the slot config under UI_STATE. */
    @Suppress("UNCHECKED_CAST")
    fun getStateFlow(fragmentDataSet: AssemFragment): StateFlow<STATE> =
        requireNotNull(slotExtras(fragmentDataSet)[UI_STATE]) { "no $UI_STATE in the slot config" } as StateFlow<STATE>

    /** The view initializer put in the slot config under VIEW_CONFIG, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun getInitializer(fragmentDataSet: AssemFragment): (AssemFragment.(VIEW) -> Unit)? =
        slotExtras(fragmentDataSet)[VIEW_CONFIG] as? (AssemFragment.(VIEW) -> Unit)

    companion object {
        const val UI_STATE = "UI_STATE"
        const val ACTION = "ACTION"
        const val VIEW_CONFIG = "VIEW_CONFIG"

        private fun slotExtras(assem: AssemFragment): Map<String, Any?> =
            (assem.config as? UIAssemConfig<*>)?.extras ?: emptyMap()
    }
}
