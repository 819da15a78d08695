package im.fresco

import com.ss.android.ugc.aweme.base.model.UrlModel

/** The image's url model as Fresco loads it; an empty one when the content has none. */
fun UrlModel?.toFrescoUrl(): UrlModel = this ?: UrlModel()
