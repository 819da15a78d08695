/*
 * Each function builds one flat string map and passes it, under a fixed event name, to the shared
 * dispatcher's logMap. The caller's logParams come first and the function's own keys are added
 * after, so on a clashing key such as "action" or "rank" the function's value wins. Boolean flags
 * go out as "1" or "0".
 */
package editsharelog

import androidx.lifecycle.LifecycleOwner
import app.events2.EventDispatcher
import shareevent.ShareEvent

/** Events of the edit-share page's target rows: an action, a row's click and its show. */
object EditShareLogger {
    @JvmStatic
    fun logAction(action: ShareEvent.Action, logParams: Map<String, String>) =
        EventDispatcher.INSTANCE.eventLogger.logMap("edit_share_action", logParams + ("action" to action.value))

    @JvmStatic
    fun logClick(
        owner: LifecycleOwner,
        position: Int,
        toUid: String,
        scene: String,
        isActive: Boolean,
        logParams: Map<String, String>,
    ) = EventDispatcher.INSTANCE.eventLogger.logMap(
        "edit_share_cell_click",
        logParams + mapOf(
            "rank" to position.toString(),
            "to_user_id" to toUid,
            "scene" to scene,
            "is_active" to if (isActive) "1" else "0",
        ),
    )

    /**
     * Same keys as logClick, minus scene.
     */
    @JvmStatic
    fun logShow(owner: LifecycleOwner, position: Int, toUid: String, isActive: Boolean, logParams: Map<String, String>) =
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "edit_share_cell_show",
            logParams + mapOf(
                "rank" to position.toString(),
                "to_user_id" to toUid,
                "is_active" to if (isActive) "1" else "0",
            ),
        )
}
