package im.sendbutton

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.ui.effects.DebouncedClickListener
import assem.vm.assemViewModels
import store.Assem
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import iconstyle.SendButtonStyle
import kotlin.math.roundToInt
import util.DimensionUtils

/** The chat input's send button: the send icon on its round background, 36dp, centred in its cell. */
fun createSendButtonView(context: Context): TuxIconView = TuxIconView(context).apply {
    setTuxIcon(SendButtonStyle.tuxIcon())
    background = SendButtonStyle.background().build(context)
    layoutParams = FrameLayout.LayoutParams(
        DimensionUtils.dpToPx(36).roundToInt(),
        DimensionUtils.dpToPx(36).roundToInt(),
        Gravity.CENTER
    )
}

/** A tap on the button sends what the screen's input holds (the screen's SendMessageVM); taps within 300 ms count once. */
fun bindSendButton(assem: Assem, view: View) {
    val sendMessageVm by assem.assemViewModels<SendMessageVM>()
    view.setOnClickListener(object : DebouncedClickListener(300L) {
        override fun onDebouncedClick(v: View?) {
            sendMessageVm.send()
        }
    })
}
