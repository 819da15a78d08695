package inputarea

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.subscribe.VMScope
import assem.BaseAssem
import assem.vm.assemViewModels
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import kotlin.reflect.KClass
import panel.state.PanelType

/**
 * A bottom panel of the chat input (emoji/sticker panel): a view assem in the panel slot whose
 * view is its layout, inflated into the slot (containerView); it shows for its own panel type of
 * the screen's shared panel state.
 */
abstract class BaseInputPanelAssem : BaseAssem() {
    /** The panel type this panel shows for. */
    abstract val assemKClass: KClass<out PanelType>

    /** The screen's panel state (which panel is open, its height), shared with the input bar. */
    protected val panelState: PanelStateViewModel by assemViewModels<PanelStateViewModel>(scopeOwner = VMScope.AssemVmPermissionScope)

    /** The panel's view is its inflated layout; the slot stays the container. */
    override fun createContentView(container: View): View {
        val layoutId = getLayoutId()
        if (layoutId == 0 || container !is ViewGroup) {
            return container
        }
        val panelView = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        addToContainer(container, panelView)
        return panelView
    }
}
