package bw1

import app.abtest2.AbTestManager

/**
 * The message reaction experiment: when it is on, a reaction the user just picked on a row is kept
 * only until the message itself carries it; when it is off, a picked reaction is not kept at all.
 */
object ReactionConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AbTestManager.getInstance().getBoolean(true, "im_message_reaction_config", 31744, true)
}
