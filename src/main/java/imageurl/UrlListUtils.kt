package imageurl

import com.ss.android.ugc.aweme.base.model.UrlModel
import image.model.ImageUrlModel

/** Url list conversions for the image loader. */
object UrlListUtils {
    /** The image loader's model of a url model's addresses (none: an empty model). */
    @JvmStatic
    fun toImageUrlModel(model: UrlModel?): ImageUrlModel = ImageUrlModel(model?.urlList ?: emptyList())
}
