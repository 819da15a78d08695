package panelstyle

/**
 * The emoji panel's look: the pager scene its pages are made for (0: the chat) and the theme
 * attributes of the tab bar's and of a page's background (0: none, the layout's own).
 */
class EmojiPanelConfig private constructor(
    val pagerType: Int,
    val tabBackgroundColorAttr: Int,
    val panelBackgroundColorAttr: Int,
) {
    companion object {
        private val instance = EmojiPanelConfig(0, 0, 0)

        @JvmStatic
        fun getInstance(): EmojiPanelConfig = instance
    }
}
