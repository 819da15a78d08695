package com.bytedance.lynx.hybrid.settings

import template.TemplateDenyList
import org.json.JSONObject
import remotesettings.SettingsCallback

class TemplateDenyListCallback : SettingsCallback {
    override fun onConfigUpdated(config: JSONObject, content: String) {
        // Skips the update when denyList is missing or not an array, including for the empty
        // object passed when the settings key is absent.
        val deniedArray = config.optJSONArray("denyList") ?: return
        TemplateDenyList.setDenyList(deniedArray)
    }

}
