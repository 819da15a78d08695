package imsdk

import com.bytedance.im.core.proto.BusinessID
import oo.ImRegistry

/** The chat module's set-up: makes the IM of the app's business ready before the first chat opens. */
object ChatSettings {
    @JvmStatic
    fun initialize() {
        ImRegistry.get(BusinessID.SNAIL_IM).getImClient()
    }
}
