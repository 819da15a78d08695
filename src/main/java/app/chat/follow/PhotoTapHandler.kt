package app.chat.follow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.im.media.IMMediaServiceProxy
import com.bytedance.im.core.model.Message2
import im.util.IMLog

/** A tap on a photo of the chat: opens the photo (its media address) in a viewer of the device. */
class PhotoTapHandler {
    fun handle(view: View, message: Message2) {
        val url = IMMediaServiceProxy.INSTANCE.mediaMessageHelper.getMediaUrl(message) ?: return
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            IMLog.info("PhotoTapHandler", "no viewer for $url")
        }
    }
}
