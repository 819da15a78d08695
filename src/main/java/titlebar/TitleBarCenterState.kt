package titlebar

import app.activestatus.ActivityStatusTextWithType
import app.subscribe.AssemFragmentState
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/**
 * What the chat title bar's centre shows: the peer user, the peer's activity status text, the hint
 * under the name, and whether the centre takes taps. At first: no user or status, no hint, enabled.
 */
data class TitleBarCenterState(
    val user: IMUser? = null,
    val activityStatus: ActivityStatusTextWithType? = null,
    val isEnabled: Boolean = true,
    val hint: String = "",
) : AssemFragmentState
