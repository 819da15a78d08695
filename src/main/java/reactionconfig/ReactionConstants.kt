package reactionconfig

import app.im.reaction3.MessageReaction

/** Reaction values the panels share. */
object ReactionConstants {
    /** The reaction of a message nobody chose one for. */
    @JvmStatic
    fun emptyReaction(): MessageReaction = MessageReaction.NoReaction.INSTANCE
}
