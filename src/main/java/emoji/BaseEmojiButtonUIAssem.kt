package emoji

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.drawable.BadgeBuilder
import app.subscribe.VMScope
import assem.BaseAssem
import assem.vm.assemViewModels
import chatroom.ChatroomPanelType
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import kotlinx.coroutines.launch
import panel.state.PanelType

/**
 * The emoji button of a chat input: the button that a subclass makes goes into the slot, and a
 * click opens the chat's emoji panel, or closes it when it shows. The button is selected while the
 * emoji panel shows.
 */
abstract class BaseEmojiButtonUIAssem : BaseAssem() {

    private val panelStateVm by assemViewModels<PanelStateViewModel>(scopeOwner = VMScope.AssemVmPermissionScope)

    /** The button's icon view: null until the button is made, or when the button is no image view. */
    protected var iconView: ImageView? = null
        private set

    /** Makes the button. */
    abstract fun onCreateView(): View

    /** The icon that the button shows. */
    protected abstract fun createIcon(): BadgeBuilder

    override fun createContentView(container: View): View {
        val button = onCreateView()
        iconView = button as? ImageView
        if (container is ViewGroup) {
            addToContainer(container, button)
        }
        return button
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.setOnClickListener { onButtonClick(it) }
        lifecycleScope.launch {
            panelStateVm.panelTypeFlow.collect { view.isSelected = it is ChatroomPanelType }
        }
    }

    protected open fun onButtonClick(view: View) {
        val open = !view.isSelected
        view.isSelected = open
        panelStateVm.switchPanel(if (open) ChatroomPanelType else PanelType.DefaultPanel.INSTANCE)
    }
}
