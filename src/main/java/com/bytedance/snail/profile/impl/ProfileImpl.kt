/*
 * Serves the profile module through one object that is both ProfileApi and its ProfileFetcher:
 * profileService returns itself, getRouter navigates the nav graph, and fetchProfile requests the
 * signed-in user's profile on the IO dispatcher and keeps the last valid body for cache reads.
 */
package com.bytedance.snail.profile.impl

import android.view.View
import androidx.navigation.Navigation
import app.component.model.ComponentResponse
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.profile.api.ProfileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profileapi.ProfileService
import profileapi.SceneId
import retrofit2.HttpException

/** The profile pages, as main_navigation's destinations. */
private object ProfileRouter : ProfileApi.Router {
    override fun openQrCode(view: View, enterFrom: SnailEnterFrom) {
        Navigation.findNavController(view).navigate(R.id.qrCodeShowFragment)
    }
}

/** ProfileApi's implementation (ServiceRegistry builds it by name): fetches the self profile. */
class ProfileImpl : ProfileApi, ProfileApi.ProfileFetcher {
    /**
     * Written after each successful fetch and read by later cache requests, which may run on other
     * threads.
     */
    @Volatile
    private var lastProfile: ComponentResponse? = null

    override fun profileService(): ProfileApi.ProfileFetcher = this

    override fun getRouter(): ProfileApi.Router = ProfileRouter

    override suspend fun fetchProfile(fromCache: Boolean): ComponentResponse {
        if (fromCache) lastProfile?.let { return it }
        val response = withContext(Dispatchers.IO) {
            ProfileService.get().getSelfUserInfo(SceneId.SELF_PROFILE.sceneId).execute()
        }
        // A response without a body, as Retrofit gives for a non-2xx status, throws HttpException;
        // a body that fails checkValid is never cached.
        val body = response.body() ?: throw HttpException(response)
        body.checkValid<ComponentResponse>()
        lastProfile = body
        return body
    }
}
