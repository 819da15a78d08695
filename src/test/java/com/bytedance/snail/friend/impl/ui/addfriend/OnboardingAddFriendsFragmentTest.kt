/*
 * Checks that the onboarding add-friends page's end control moves the onboarding on by exactly one
 * step. The host activity implements IOnboardingProcess and counts next() calls. READ_CONTACTS is
 * granted and the app theme set before the page is added with isDirectOpen set to true.
 */
package com.bytedance.snail.friend.impl.ui.addfriend

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.snail.R
import com.bytedance.snail.account.api.IOnboardingProcess
import navargs.OnboardingAddFriendsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingAddFriendsFragmentTest {

    /** The onboarding as the page sees it: a process whose next step is counted. */
    class Onboarding : FragmentActivity(), IOnboardingProcess {
        /**
         * Counts next() calls, starting from 0.
         */
        var steps = 0
        override fun next() {
            steps++
        }
    }

    @Test
    fun nextOnTheAddFriendsPageMovesTheOnboardingOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val controller = Robolectric.buildActivity(Onboarding::class.java).setup()
        val onboarding = controller.get()
        // The app theme is set before the fragment is added, so the page's views inflate with it.
        onboarding.setTheme(R.style.AppTheme)
        val page = OnboardingAddFriendsFragment().apply {
            arguments = OnboardingAddFriendsFragmentArgs(isDirectOpen = true).toBundle()
        }
        onboarding.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling runs the work the added page posted before its end control is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        page.requireView().findViewWithTag<View>("default_end").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one step shows that one click calls next() once.
        assertEquals(1, onboarding.steps)
        controller.pause().stop().destroy()
    }
}
