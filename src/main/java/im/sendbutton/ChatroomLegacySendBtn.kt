/*
 * Supplies the chat room's send button, whose look follows the input view model's empty flow. Once
 * the view is created, the icon gets a transparent background filter and the default tint. Each
 * emitted value hides the button when it is empty; otherwise it shows and activates the button,
 * swaps the tint and background filter, and plays an activation effect.
 */
package im.sendbutton

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ext.orDefault
import app.resources.ColorAttrs
import assem.vm.assemViewModels
import chatroom.ChatroomFragmentBase
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import im.util.ActivationEffect
import kotlinx.coroutines.launch
import resource.ResourceUtils

class ChatroomLegacySendBtn : ChatroomFragmentBase() {

    private val viewModel : ChatRoomInputVM by assemViewModels()

    override fun createView() =
        createSendButtonView(requireNotNull(context))

    override fun onViewCreated(wrapper: View) {
        super.onViewCreated(wrapper)
        (wrapper as? TuxIconView)?.run {
            background?.setColorFilter(PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_OVER))
            setTintColorRes(ColorAttrs.iconTint)
            lifecycleScope.launch {
                viewModel.emptyFlow.collect {
                    val isEmpty = it
                    visibility = if (!isEmpty) View.VISIBLE else View.GONE
                    isActivated = !isEmpty
                    val color = if (isActivated) ColorAttrs.iconTintActivated else ColorAttrs.iconTint
                    // Inactive uses the resolved inactive colour, or 0 when there is no context;
                    // active clears the filter.
                    background?.setColorFilter(
                        if (!isActivated) PorterDuffColorFilter(
                            context?.let { ResourceUtils.resolveColor(it, ColorAttrs.inactiveBackground) }.orDefault(0),
                            PorterDuff.Mode.SRC_OVER
                        ) else null
                    )
                    setTintColorRes(color)
                    if (isActivated) {
                        // Plays on each non-empty emission.
                        ActivationEffect.play(this@run)
                    }
                }
            }
        }

        bindSendButton(this, wrapper)
    }
}
