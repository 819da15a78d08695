package gifaction

import androidx.fragment.app.FragmentActivity
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM

/** What a GIF's detail sheet offers: sending the GIF again in this chat. */
object GifActionFactory {
    class GifAction(val name: String, val run: () -> Unit)

    @JvmStatic
    fun create(activity: FragmentActivity, message: Message2, sendMessageVM: SendMessageVM): List<GifAction> =
        listOf(GifAction("send") { sendMessageVM.resend(message) })
}
