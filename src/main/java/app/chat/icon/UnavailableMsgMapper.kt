package app.chat.icon

import com.bytedance.im.core.model.Message2
import skeleton.SkeletonLayoutData

/** The message behind an unavailable-post row. */
object UnavailableMsgMapper {
    @JvmStatic
    fun map(item: SkeletonLayoutData): Message2 = item.skeletonLayoutData.message
}
