package app.sticker.preshown

import com.bytedance.keva.Keva

/**
 * The user's standing with preshown stickers, kept on the device: the score the sticker service
 * last gave (how many preshown stickers may still show) and when it was last set (seconds).
 */
class PreshownFeedback {
    private val keva: Keva by lazy { Keva.getRepo(REPO) }

    fun getScore(): Int = keva.getInt(KEY_SCORE, 0)

    fun getLastResetTimeSecond(): Long = keva.getLong(KEY_RESET_TIME, 0L)

    /** A new score from the service; its time is the new reset time. */
    fun setScore(score: Int, nowSecond: Long = System.currentTimeMillis() / 1000) {
        keva.storeInt(KEY_SCORE, score)
        keva.storeLong(KEY_RESET_TIME, nowSecond)
    }

    private companion object {
        const val REPO = "im_preshown_sticker"
        const val KEY_SCORE = "score"
        const val KEY_RESET_TIME = "last_reset_time_second"
    }
}
