package com.bytedance.snail.profile.api

import android.view.View
import app.component.model.ComponentResponse
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.impl.edit.api.EditProfileApi
import service.locator.ServiceLocator
import usercache.UserCache

/**
 * The profile module's service, found through the ServiceLocator (implementation: ProfileImpl).
 */
interface ProfileApi {
    /** The logged-in user's profile service. */
    fun profileService(): ProfileFetcher

    /** The profile module's settings. */
    fun getConfig(): ProfileConfig = ProfileConfig()

    /** The profile commit API that takes the user's app language (EditProfileApi.commitLanguage). */
    fun getLanguageApi(): EditProfileApi = EditProfileApi.COMPANION.api

    /** The profile module's pages, opened from a view of the page that opens them. */
    fun getRouter(): Router

    interface Router {
        /** Opens the signed-in user's QR code page. */
        fun openQrCode(view: View, enterFrom: SnailEnterFrom)
    }

    /** Fetches the logged-in user's profile from the backend. */
    interface ProfileFetcher {
        /**
         * With fromCache, the profile fetched last comes back without a request when there is one.
         * A response whose status code is not 0 throws ApiException with that code.
         */
        suspend fun fetchProfile(fromCache: Boolean): ComponentResponse

        /** The users that lists put in memory before opening their profiles. */
        fun userCache(): UserCache = UserCache.INSTANCE
    }

    companion object {
        /** The implementation is looked up on first use. */
        val PROFILE_API: ProfileApi by lazy { ServiceLocator.instance().get(ProfileApi::class.java) }

        @JvmStatic
        fun get(): ProfileApi = PROFILE_API

        fun getInstance(): ProfileApi = PROFILE_API
    }
}
