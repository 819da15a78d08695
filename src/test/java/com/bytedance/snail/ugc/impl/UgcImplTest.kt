/*
 * Saves a publish task as a draft with the network reported online, and expects the attempt to
 * fail and tell the user. The test sets up an activity, then gives the active network a
 * capabilities object with the internet capability. It writes a three-byte photo to the cache and
 * builds task "p1" from its path. saveDraft is a suspend call, so runBlocking waits for it; an
 * idle then runs the main-thread work it posted. The task object itself must end in FAIL, so the
 * call updates the model passed in. The latest popup must hold the could-not-post text.
 */
package com.bytedance.snail.ugc.impl

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.snail.R
import com.bytedance.snail.ugc.api.UgcApi
import kotlinx.coroutines.runBlocking
import model.PublishModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ugcmodel.PublishState
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UgcImplTest {

    @Test
    fun aSavedMomentIsPublishedAndTheUserToldItCouldNotBePosted() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(Activity::class.java).setup()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the internet-capable capabilities to whatever network is currently active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val photo = File(app.cacheDir, "moment.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val task = PublishModel("p1", photo.path)

        val api = UgcApi.COMPANION.api
        runBlocking { api.saveDraft(task) }
        shadowOf(Looper.getMainLooper()).idle()

        // The publish service cannot post it here: the task ends failed and a toast says so.
        assertEquals(PublishState.FAIL, task.state)
        val toast = shadowOf(app).latestPopupWindow
        assertTrue(texts(toast.contentView).contains(app.getString(R.string.snail_couldnt_post_try_later)))
    }

    /**
     * Collects texts depth-first; buttons count too, since Button extends TextView, and other
     * non-group views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
