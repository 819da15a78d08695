package relationupdate

import app.feed.model.User2

/** An entry of a friend list page that is about one user. */
interface UserEntry {
    val user: User2
}
