package chunkcallback

/** What a friend list chunk hears from its page: the user tapped the contacts authorization. */
interface ChunkCallback {
    fun onAuthorizeClick()
}
