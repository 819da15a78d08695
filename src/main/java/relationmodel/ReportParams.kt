package relationmodel

import com.ss.android.ugc.aweme.profile.model.User

/**
 * A relation change to sync for a user: the change type, who it is about, what to do once the
 * server answers (with the new relation type) or fails, and an optional (source, contact) pair.
 */
data class ReportParams(
    val type: Int,
    val user: User,
    val onSuccess: ((Int) -> Unit)? = null,
    val onFailure: ((Throwable) -> Unit)? = null,
    val extra: Pair<String?, String?>? = null,
)
