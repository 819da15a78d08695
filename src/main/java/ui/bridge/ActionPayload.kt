/*
 * Carries one nullable action string; getKeys lists its single key, and toMap builds a one-entry
 * map only when the action names an ActionType.
 */
package ui.bridge

import payload.BasePayload

class ActionPayload : BasePayload() {

    var action: String? = null


    enum class ActionType {
        CONFIRM,
        CANCEL,
        MASK
    }

    override fun getKeys(): List<String> {
        return listOf("action")
    }



    companion object {
        fun toMap(data: ActionPayload): Map<String, Any>? {
            data.run {
                action?.apply {
                    // Only known action types are passed on
                    try {
                        // Uppercasing makes "confirm" match CONFIRM; an unknown name throws,
                        // giving null, while the map keeps the original casing.
                        ActionType.valueOf(action!!.uppercase())
                    } catch (ignore: Exception) {
                        return null
                    }

                    val map = linkedMapOf<String, Any>()
                    map["action"] = action!!
                    return map
                }
            }
            // Reached only when action is null.
            return null
        }
    }
}
