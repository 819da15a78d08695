package reaction

import android.content.Context
import router.LinkRouter

/** Opens a notice's link in the app; no link, nothing opens. */
object ReactionLinkOpener {
    fun open(context: Context, link: String?) {
        if (!link.isNullOrEmpty()) LinkRouter.OpenLinkHandler.open(link)
    }
}
