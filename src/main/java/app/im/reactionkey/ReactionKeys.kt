package app.im.reactionkey

/** The property keys of a message that hold reactions: "e:<emoji>" (emoji) and "3:<id>" (AI sticker); the legacy "e:love" is not one. */
object ReactionKeys {
    @JvmStatic
    fun isReactionKey(key: String): Boolean = key != "e:love" && (key.startsWith("e:") || key.startsWith("3:"))
}
