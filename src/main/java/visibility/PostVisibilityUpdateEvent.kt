package visibility

/** A post's visibility (app.feed.model.Visibility value) changed. */
data class PostVisibilityUpdateEvent(val postId: String, val visibility: Int)
