package profile

import android.view.View
import app.base.TimelineItem

/** Handles a tap on a user (avatar or name) shown in a list row. */
interface UserClickHandler {
    fun onUserClick(view: View, genre: Long, position: String, item: TimelineItem, enterMethod: String = "")
}
