package converter

import android.net.Uri
import app.feed.model.Feed
import app.feed.model.ImageModel
import com.bytedance.snail.account.api.AccountApi
import java.io.File
import model.PublishModel

/** The feed a moment being published shows as until the server has it: its publish id, start time, author (the user) and photo file. */
object FeedConverter {
    @JvmStatic
    fun toFeed(content: PublishModel): Feed {
        val uid = AccountApi.ACCOUNT_API.getApi().curUserId?.toLongOrNull() ?: 0L
        val local = Feed(
            content.publishId, null, content.startTime / 1000, null, null, 0, null, null, null, 0, null,
            uid, null, null, null, 0,
        )
        val path = content.filePath
        if (!path.isNullOrEmpty()) {
            val url = Uri.fromFile(File(path)).toString()
            val image = ImageModel(url, listOf(url))
            local.setImages(listOf(image), listOf(image))
        }
        return local
    }
}
