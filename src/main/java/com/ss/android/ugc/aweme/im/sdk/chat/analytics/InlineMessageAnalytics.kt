/*
 * Logs the events of a chat's inline notices to the app's event logger and keeps no state. Every
 * method goes through log, which drops any pair whose value is null. A missing scene is therefore
 * left out of the map instead of being logged as empty.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics

import app.events2.EventDispatcher

/** Events of the chat's inline system notices (tips): shown, clicked, and their scene. */
object InlineMessageAnalytics {
    /**
     * filter runs before associate, so the !! cannot fail; logClick passes no pairs and logs an
     * empty map.
     */
    private fun log(event: String, vararg params: Pair<String, String?>) =
        EventDispatcher.INSTANCE.eventLogger.logMap(event, params.filter { it.second != null }.associate { it.first to it.second!! })

    @JvmStatic
    fun logAction(action: String) = log("inline_message_action", "action" to action)

    @JvmStatic
    fun logScene(scene: String?) = log("inline_message_show", "scene" to scene)

    @JvmStatic
    fun logClick() = log("inline_message_click")

    /**
     * The session type is sent as its decimal string.
     */
    @JvmStatic
    fun logSceneClick(sessionType: Int, scene: String) =
        log("inline_message_scene_click", "session_type" to sessionType.toString(), "scene" to scene)

    @JvmStatic
    fun logSceneAction(sessionType: Int, scene: String) =
        log("inline_message_scene_show", "session_type" to sessionType.toString(), "scene" to scene)
}
