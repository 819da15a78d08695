package profilerouter

import androidx.lifecycle.LifecycleOwner

/** Where a profile is opened from: the scene and the enter method it logs. */
object ProfileEnterFrom {
    enum class Scene(val enterMethod: String) {
        GROUP_SETTING("click_group_setting")
    }
}

/** The profile a screen opens: whose, from which conversation and scene. */
class ProfileRouter(val owner: LifecycleOwner) {
    var uid: String? = null
        private set
    var conversationId: String? = null
        private set
    var enterFrom: ProfileEnterFrom.Scene? = null
        private set
    var enterMethod: String? = null
        private set
    var previousPage: String? = null
        private set

    fun uid(uid: String?) = apply { this.uid = uid }
    fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
    fun enterFrom(scene: ProfileEnterFrom.Scene) = apply { this.enterFrom = scene }
    fun enterMethod(method: String) = apply { this.enterMethod = method }
    fun previousPage(page: String) = apply { this.previousPage = page }
}
