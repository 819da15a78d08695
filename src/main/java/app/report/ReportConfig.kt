package app.report

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.profile.model.User
import relation.FriendType

/**
 * What a relation button (app.event.EventCallback.dispatch) shows and reports: the user it is
 * bound to, the list it sits in, the fragment that hosts it, whether it keeps a fixed width, and
 * the event params its clicks report, and what else a click does.
 */
class ReportConfig(
    val boundUser: User,
    val type: FriendType,
    val hostFragment: Fragment?,
    val fixedWidth: Boolean = false,
    val eventParams: Map<String, String> = emptyMap(),
    /** Told after the button handled a click (null: nothing more). */
    val onClick: ((ReportConfig) -> Unit)? = null,
) {
    /** The event params, as the relation reporters (report.EventReporter) read them. */
    val extras: Map<String, String> get() = eventParams
}
