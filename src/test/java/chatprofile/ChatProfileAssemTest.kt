/*
 * Runs ChatProfileAssem in a Robolectric activity and checks that it hands the chat partner and
 * the conversation to the ProfileItemUpdater that its host fragment offers. A recording updater is
 * registered on the host, and the host's hierarchy data is seeded with a SessionState and a
 * SingleChatHierarchyData for one conversation. The logic assem is then assembled, and the main
 * looper is drained before the assertions.
 */
package chatprofile

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.im.session.ImConversationWithUser
import assem.vm.assemble
import chat.hierarchy.SingleChatHierarchyData
import chat.session.SessionState
import com.bytedance.assem.provider.registerAbility
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.ProfileItemUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatProfileAssemTest {

    @Test
    fun theChatPartnersProfileGoesToTheProfileRowWithTheConversation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        // commitNow attaches the host synchronously, so it is in the fragment manager before the
        // ability is registered on it and the assem is assembled.
        activity.supportFragmentManager.beginTransaction().add(host, "chat").commitNow()
        val user = IMUser().apply { uid = "42"; nickName = "Ann" }
        val conversation = ImConversationWithUser("0:1:7:42").apply { imUser = user }
        val updates = mutableListOf<Pair<IMUser, ImConversationWithUser>>()
        // The updater only records each call, so the assertions can count the calls and inspect
        // their arguments.
        registerAbility(host, object : ProfileItemUpdater {
            override fun updateProfileItem(user: IMUser, conversation: ImConversationWithUser) {
                updates += user to conversation
            }
        }, ProfileItemUpdater::class.java)

        host.assemble {
            hierarchyData(host) {
                it.set(SessionState(conversation, true, null, null))
                it.set(SingleChatHierarchyData(conversation))
            }
            logicAssem(host) { it.assem(ChatProfileAssem::class) }
        }
        // Drains queued main-looper work; any work the assem posts would otherwise not have run by
        // the time of the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, updates.size)
        assertEquals("42", updates[0].first.uid)
        // assertSame checks identity: the assem must pass on the very conversation object given in
        // the hierarchy data, not an equal copy.
        assertSame(conversation, updates[0].second)
    }
}
