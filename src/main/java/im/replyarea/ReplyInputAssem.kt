/*
 * Hosts the reply panel inside the chat input area and keeps it in step with a stream of
 * ReplyInputState. On view creation it runs the optional initializer on the panel and sizes it to
 * full width and wrapped height. It then starts two coroutines on the lifecycle scope. One turns
 * each state into padding for the root view. The other turns each state into reply text that shows
 * or hides the panel. The close button goes to the component's controller.
 */
package im.replyarea

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.state.ui.ReducerView
import chatroom.ChatroomFragmentBase
import com.ss.android.ugc.aweme.im.chatroom.input.components.replyarea.ReplyLayoutInInputPanel
import inputarea.Padding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import store.AssemFragment

open class ReplyInputAssem : ChatroomFragmentBase(), ReducerView<ReplyInputState, ReplyInteractor, ReplyLayoutInInputPanel> {

    /**
     * Lazy, so the panel is built on first use; requireNotNull throws if that happens before a
     * context is attached.
     */
    private val panelLazy = lazy { ReplyLayoutInInputPanel(requireNotNull(context)) }
    private val panel get() = panelLazy.value

    override fun createView(): View = panel

    companion object {
        @JvmStatic
        fun replyPanelOf(assem: ReplyInputAssem): ReplyLayoutInInputPanel = assem.panel
    }

    override fun getComponent(fragmentDataSet: AssemFragment): ReplyInteractor =
        super.getComponent(fragmentDataSet)

    override fun getStateFlow(fragmentDataSet: AssemFragment): StateFlow<ReplyInputState> =
        super.getStateFlow(fragmentDataSet)

    override fun getInitializer(fragmentDataSet: AssemFragment): (AssemFragment.(ReplyLayoutInInputPanel) -> Unit)? =
        super.getInitializer(fragmentDataSet)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        getInitializer(this)?.invoke(this, replyPanelOf(this))
        // Layout params are null until the panel has a parent, and then the sizing is skipped.
        replyPanelOf(this).layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        replyPanelOf(this).requestLayout()

        val stateFlow = this.getStateFlow(this)
        val scope = lifecycleScope

        scope.launch {
            // The suspending stateIn waits for the first upstream state and then keeps the latest
            // value alive in this scope.
            val f = ReplyStateFlow(stateFlow).stateIn(scope)
            val collector = ReplyStateCollector<Padding>(view)
            f.collect(collector)
        }

        scope.launch {
            val f = ReplyTextFlow(stateFlow).stateIn(scope)
            val collector = ReplyTextCollector<String?>(this@ReplyInputAssem)
            f.collect(collector)
        }

        replyPanelOf(this).setCloseButtonOnClick { _ ->
            getComponent(this).controller.close()
        }
    }
}
