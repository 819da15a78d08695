package com.bytedance.snail.profile.api

/**
 * The profile module's settings. closeHost: whether the edit-profile page, opened on its own, closes
 * its host once the user's profile has loaded; no setting asks for it, so the page stays.
 */
data class ProfileConfig(val closeHost: Boolean = false) {
    fun shouldCloseHost(): Boolean = closeHost
}
