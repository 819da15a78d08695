package im.fresco

import com.bytedance.im.core.model.Message2

/** The IM scene an image request belongs to (reported with its errors), and the message it shows, if any. */
class FrescoSceneConfig(val scene: String, val message: Message2? = null)
