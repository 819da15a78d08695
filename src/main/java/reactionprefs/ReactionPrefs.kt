package reactionprefs

import com.bytedance.keva.Keva

/** Remembers whether the user has ever reacted to a message (the reaction tip then stops showing). */
object ReactionPrefs {
    private const val KEY_REACTED = "has_reacted"

    private val repo: Keva
        get() = Keva.getRepo("im_reaction_prefs")

    @JvmStatic
    fun hasReacted(): Boolean = repo.getBoolean(KEY_REACTED, false)

    @JvmStatic
    fun setReacted(reacted: Boolean) {
        repo.storeBoolean(KEY_REACTED, reacted)
    }
}
