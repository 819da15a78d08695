package selectargs

import assem.vm.HierarchyData
import java.io.Serializable

/**
 * What the select-user page is opened with: the conversation it works on, the scene (a
 * [SelectScene] code), the users already chosen before it opened, the chosen groups, and extra
 * values for its events (for example "room_id").
 */
data class SelectUserArgs(
    val conversationId: String,
    val conversationType: Int = 0,
    val scene: Int? = null,
    val selectedUids: List<String>? = null,
    val groupIds: List<String>? = null,
    val extraMap: Map<String, String>? = null
) : Serializable, HierarchyData
