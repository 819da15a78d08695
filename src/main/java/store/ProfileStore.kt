package store

import usercache.ProfileTracker

/** The profile page's store: its cache is the self profile's last tree, which the page then loads again. */
object ProfileStore {
    fun clearCache() = ProfileTracker.saveComponent(null)
}
