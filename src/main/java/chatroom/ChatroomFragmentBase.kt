package chatroom

import android.view.View
import android.view.ViewGroup
import assem.BaseAssem

/**
 * A view assem of the chat room that makes its own view in code (createView) and puts it in its
 * slot; that view, not the slot, is then the assem's view.
 */
abstract class ChatroomFragmentBase : BaseAssem() {
    /** The assem's own view; null to work on the slot as it is. */
    open fun createView(): View? = null

    override fun createContentView(container: View): View {
        val own = createView() ?: return super.createContentView(container)
        if (container is ViewGroup) {
            addToContainer(container, own)
        }
        return own
    }
}
