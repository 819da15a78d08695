package linkrouter

import android.app.AlertDialog
import android.content.Context
import com.bytedance.im.core.model.Message2
import router.LinkRouter

/** Opens a page of a link from the chat (an app route or a web address) through the app's link router. */
object ReactionNavigator {
    @JvmStatic
    @JvmOverloads
    fun openPage(context: Context?, url: String, newTask: Boolean = false) {
        LinkRouter.OpenLinkHandler.open(url)
    }
}

/** Asks whether to send a message that was not sent again; the confirm button runs the resend. */
object ResendDialog {
    @JvmStatic
    fun show(context: Context, title: Int, content: Int, confirm: Int, resend: Runnable, message: Message2) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirm) { _, _ -> resend.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
