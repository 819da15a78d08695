package scalebutton

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.state.ui.EmptyAction
import app.state.ui.EmptyState
import app.state.ui.ReducerView
import chatroom.ChatroomFragmentBase

/**
 * The holder of the input's right-area buttons: a frame of its own id that the slot's VIEW_CONFIG
 * fills (it adds the camera and send button slots into it).
 */
class ScalingInputBtnHost : ChatroomFragmentBase(), ReducerView<EmptyState, EmptyAction, FrameLayout> {

    override fun createView(): View = FrameLayout(requireNotNull(context)).apply {
        id = View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        (view as? FrameLayout)?.let { getInitializer(this)?.invoke(this, it) }
    }
}
