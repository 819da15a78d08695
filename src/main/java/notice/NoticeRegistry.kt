package notice

import com.bytedance.keva.Keva

/** The chat notices this user has already answered (kept across launches): such a notice does not come back. */
object NoticeRegistry {
    private val repo: Keva by lazy { Keva.getRepo("im_answered_notices") }

    fun contains(noticeCode: String): Boolean = repo.getBoolean(noticeCode, false)

    fun add(noticeCode: String) = repo.storeBoolean(noticeCode, true)
}
