package app.ui.layout

import theme.ChatTheme

/**
 * The chat's bubble style as the message long-press menu reads it: the background colour
 * attribute (the chat theme's), and whether a line separates the action panel from the chat.
 */
object BubbleStyleProvider {
    class Style(private val attr: Int) {
        fun backgroundColorAttr(): Int = attr
    }

    class Config(private val topActionLine: Boolean) {
        fun showTopActionLine(): Boolean = topActionLine
    }

    @JvmStatic
    fun getStyle(): Style = Style(ChatTheme.current().backgroundColorAttr)

    /** The one chat theme draws the line over the actions. */
    @JvmStatic
    fun getConfig(): Config = Config(true)
}
