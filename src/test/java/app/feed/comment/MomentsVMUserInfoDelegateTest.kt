/*
 * Attaches a moments-tab view model to the delegate and checks that the delegate reports the
 * signed-in user's id. Signing in before and out after keeps that user from carrying over into
 * other runs.
 */
package app.feed.comment

import com.bytedance.snail.app.SignedInUser
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MomentsVMUserInfoDelegateTest {

    @Before
    fun signIn() = SignedInUser.signIn()

    @After
    fun signOut() = SignedInUser.signOut()

    @Test
    fun onTheMomentsTabTheCurrentUserIsTheSignedInUser() {
        val delegate = MomentsVMUserInfoDelegate()
        delegate.setViewModel(MomentsTabFragment.ViewModel())

        // 11 is the uid of the user that SignedInUser signs in.
        assertEquals(11L, delegate.currentUserId)
    }
}
