@file:JvmName("UrlStructConvertKt")

package app.reaction

import com.bytedance.im.core.proto.UrlStruct
import com.ss.android.ugc.aweme.base.model.UrlModel
import util.DimensionUtils
import kotlin.math.roundToInt

/**
 * The image model of a proto url struct. Every missing proto field gets a default, so the model
 * never receives a null uri, url list or size: a missing width or height is 42 dp in pixels, a
 * missing data size 0 bytes.
 */
fun UrlStruct.toUrlModel(): UrlModel {
    val defaultSide = DimensionUtils.dpToPx(42).roundToInt()
    val model = UrlModel()
    model.setUri(uri ?: "")
    model.setUrlList(url_list ?: emptyList())
    model.setWidth(width ?: defaultSide)
    model.setHeight(height ?: defaultSide)
    model.setSize(data_size?.toLong() ?: 0L)
    return model
}
