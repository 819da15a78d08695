package reactionanim

import android.animation.Animator

/** The animation of a sticker reaction row that was just added: the same pop-in as an emoji row's. */
object ReactionItemAnimators {
    @JvmStatic
    fun createReactionAnimator(view: android.view.View): Animator = AddAnimatorFactory.createAddAnimator(view)
}
