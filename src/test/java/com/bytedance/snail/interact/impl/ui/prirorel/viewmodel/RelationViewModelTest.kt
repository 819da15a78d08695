/*
 * Clicks a RelationButton bound to a user with relationType 4, placed inside a hosted fragment.
 * Meanwhile, it collects InteractStates.observeUserStatus into a thread-safe list. The first
 * RelationChangeEvent must be the optimistic one for uid 42 with newRelationType 5. The wait loop
 * keeps the main looper running until a second event arrives or five seconds pass, and the
 * collector is then cancelled.
 */
package com.bytedance.snail.interact.impl.ui.prirorel.viewmodel

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.report.ReportConfig
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton
import com.ss.android.ugc.aweme.profile.model.User
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relation.FriendType
import relation.RelationChangeEvent
import state.InteractStates

/** A relation button's click on a request to me (relation 4): RelationViewModel accepts it. */
@RunWith(RobolectricTestRunner::class)
class RelationViewModelTest {

    /**
     * A bare fragment whose FrameLayout view hosts the button; ReportConfig below takes this
     * fragment.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun acceptingARequestShowsTheUserAsAFriendBeforeTheServerAnswers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(host)
        val fragment = Host()
        activity.supportFragmentManager.beginTransaction().add(host.id, fragment).commitNow()
        val ann = User().apply {
            uid = "42"
            nickname = "Ann"
            relationType = 4
        }
        val seen = CopyOnWriteArrayList<RelationChangeEvent>()
        // Unconfined with UNDISPATCHED starts the collection on this thread at once, so it is
        // subscribed before the click and the first event cannot be missed.
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            InteractStates.observeUserStatus().collect { seen += it }
        }

        val button = RelationButton(activity, null)
        (fragment.requireView() as ViewGroup).addView(button)
        // Binds the button to the user, friend type and host fragment before the click reads them.
        button.dispatch(ReportConfig(ann, FriendType.SUGGEST_USER, fragment, false, emptyMap(), null))
        button.performClick()
        // Waits for the server's answer too (here a failure: relation 4 again), so no work of this
        // click is left running after the test.
        val deadline = System.currentTimeMillis() + 5_000
        // Two events are awaited, the optimistic change and the one after the server's answer; if
        // time runs out, the asserts still read just the first.
        while (seen.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancels the GlobalScope collection so it does not keep running past the test.
        collector.cancel()

        val first = seen.first()
        assertEquals("42", first.uid)
        assertEquals(5, first.newRelationType)
        assertTrue(first.isOptimistic)
    }
}
