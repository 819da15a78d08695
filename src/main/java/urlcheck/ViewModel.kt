package urlcheck

import android.net.Uri
import com.ss.android.ugc.aweme.im.message.content.SystemContent

/** Checks a notice's links: only web (http/https) links and the app's own links are allowed. */
object ViewModel {
    fun isIllegalUrl(content: SystemContent): Boolean =
        content.template.orEmpty().any { key ->
            val link = key.link
            !link.isNullOrEmpty() && Uri.parse(link).scheme?.lowercase().let { it != "http" && it != "https" && it?.startsWith("snssdk") != true }
        }
}
