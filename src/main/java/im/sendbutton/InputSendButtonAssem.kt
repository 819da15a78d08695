/*
 * Builds a 36dp send icon centred in its cell and starts it hidden. Once the view exists, a tap
 * sends through the send-message view model. The input view model's empty flow drives the
 * animation that shows or hides it.
 */
package im.sendbutton

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.effects.DebouncedClickListener
import assem.vm.assemViewModels
import chatroom.ChatroomFragmentBase
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import iconstyle.SendButtonStyle
import inputbar.SendButtonAnimator
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import util.DimensionUtils

/**
 * The send button cell of an input container (group chat input): shown while the input holds
 * text, it sends what the input holds through the screen's SendMessageVM.
 */
class InputSendButtonAssem : ChatroomFragmentBase() {
    private val chatRoomInputVm by assemViewModels<ChatRoomInputVM>()
    private val sendMessageVm by assemViewModels<SendMessageVM>()

    override fun createView(): View = TuxIconView(requireNotNull(context)).apply {
        setTuxIcon(SendButtonStyle.tuxIcon())
        background = SendButtonStyle.background().build(requireNotNull(this.context))
        layoutParams = FrameLayout.LayoutParams(
            DimensionUtils.dpToPx(36).roundToInt(),
            DimensionUtils.dpToPx(36).roundToInt(),
            Gravity.CENTER
        )
        // Starts invisible, so the button appears only once the animator shows it for a non-empty
        // input.
        visibility = View.INVISIBLE
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Taps within 300 ms count once, so a quick double tap sends a single message.
        view.setOnClickListener(object : DebouncedClickListener(300L) {
            override fun onDebouncedClick(v: View?) {
                sendMessageVm.send()
            }
        })
        val animator = SendButtonAnimator(view)
        // Collecting on the cell's lifecycle scope ties the flow to that scope; each value
        // animates toward shown when the input is not empty.
        lifecycleScope.launch {
            chatRoomInputVm.getEmptyFlow().collect { isEmpty -> animator.animate(!isEmpty, 1f) }
        }
    }
}
