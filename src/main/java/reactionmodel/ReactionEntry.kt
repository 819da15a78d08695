package reactionmodel

import app.im.reaction3.MessageReaction

/**
 * One reaction shown under a message: the reaction, how many users gave it, when the latest of
 * them did (seconds, -1 when unknown), whether the current user is among them, whether its count
 * just changed, whether it is the reaction selected on the message, and whether the message is the
 * current user's own; whether its row animates in, and whether its content shows.
 */
data class ReactionEntry(
    val reaction: MessageReaction,
    val count: Int,
    val latestTime: Long,
    val isSelf: Boolean,
    val isReactionCountChange: Boolean,
    val isSelected: Boolean,
    val isMessageFromSelf: Boolean,
    val isAnimation: Boolean = false,
    val isContentVisible: Boolean = true,
)
