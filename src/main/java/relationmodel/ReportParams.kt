package relationmodel

import com.ss.android.ugc.aweme.profile.model.User

/**
 * A relation change to sync for a user: the change type, who it is about, what to do once the
 * server answers (with the new relation type) or fails, an optional (source, contact) pair, and the
 * event params its report carries (enter_from, previous_page, position, ...).
 */
data class ReportParams(
    val type: Int,
    val user: User,
    val onSuccess: ((Int) -> Unit)? = null,
    val onFailure: ((Throwable) -> Unit)? = null,
    val extra: Pair<String?, String?>? = null,
    val extras: Map<String, Any?> = emptyMap(),
)
