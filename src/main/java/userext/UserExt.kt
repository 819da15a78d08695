package userext

import app.feed.model.User2

/** The name a user is shown and sorted by: the nickname, or the unique id when it has none. */
val User2.nickNameNotEmpty: String
    get() = nickname?.takeIf { it.isNotEmpty() } ?: uniqueId.orEmpty()
