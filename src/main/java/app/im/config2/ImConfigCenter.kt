package app.im.config2

import app.im.settings.ImConfigSettings

/**
 * The IM config switches of the server settings ("im_config"). isEnabled: the minor-protection
 * banner that reduces a chat's exposure ("reduce_exposure_banner", on unless the config turns it off).
 */
class ImConfigCenter private constructor() {
    fun isEnabled(): Boolean =
        ImConfigSettings.INSTANCE.imConfig?.get("reduce_exposure_banner")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true

    companion object {
        @JvmStatic
        val instance = ImConfigCenter()
    }
}
