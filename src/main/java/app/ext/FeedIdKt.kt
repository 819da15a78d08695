@file:JvmName("FeedIdKt")

package app.ext

/** A feed's id (a number in text) as the number the moment lists key their items by; 0 when it is none. */
fun String?.toFeedId(): Long = this?.toLongOrNull() ?: 0L
