package share

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.im.session.ImConversation
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.message.content.GifContent
import sticker.LongPressPopupProvider

/** Shares a GIF or sticker of a chat message out of the app: its image link through the system share sheet. */
object HighlightShare {
    fun share(
        sessionInfo: ImConversation,
        context: Context,
        gifContent: GifContent?,
        stickerData: LongPressPopupProvider?,
        message: Message2,
        enterFrom: String,
        enterMethod: String,
    ) {
        val link = gifContent?.url?.urlList?.firstOrNull() ?: stickerData?.stickerInfo?.url ?: return
        val chooser = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
