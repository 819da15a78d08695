package livechat

import groupconfig.GroupConfig

/**
 * Limits of a live chat: it holds at most as many members as a group chat.
 */
object LiveChatConfig {

    @JvmStatic
    fun maxMemberCount(): Int = GroupConfig.INSTANCE.maxMemberCount
}
