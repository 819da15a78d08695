/*
 * Checks that the chat settings header shows the nickname of the chat's user as saved in the
 * contacts repository. A user is signed in, and the contact is saved before the assem mounts. The
 * assembly passes header data carrying that uid as hierarchy data. It points the header assem at a
 * host view whose avatar, name and subtitle children use the chat view ids. Idling the main looper
 * lets the assem fill the name view, and each test clears the repository before signing out.
 */
package chatdetail.ui

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.contacts.cache.ContactRepositoryHolder
import assem.vm.assemble
import chatres.ChatViewIds
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.app.SignedInUser
import com.bytedance.snail.avatar.SnailAvatarView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import header.ChatRoomHeaderData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat settings page's header (SingleDetailHeaderAssem), in the app: the chat's user as the contacts hold it. */
@RunWith(RobolectricTestRunner::class)
class SingleDetailHeaderAssemTest {
    /** The header views the chat settings page lays out for the assem. */
    class HeaderHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply {
                addView(SnailAvatarView(context).apply { id = ChatViewIds.avatar })
                addView(TuxTextView(context).apply { id = ChatViewIds.name })
                addView(TuxTextView(context).apply { id = ChatViewIds.subTitle })
            }
    }

    /**
     * A getter, so each access asks the holder for its current repository.
     */
    private val repository get() = ContactRepositoryHolder.getRepository()

    @Before
    fun signIn() = SignedInUser.signIn()

    @After
    fun forgetUsersAndSignOut() {
        runBlocking { repository.clearAll() }
        SignedInUser.signOut()
    }

    @Test
    fun theHeaderNamesTheChatsUserAsTheContactsHoldIt() {
        runBlocking {
            repository.saveUser(IMUser().apply {
                uid = "5518"
                nickName = "dan"
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HeaderHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // commitNow has already created the host's view, so it can be read here and handed to the
        // assem as its container.
        val header = host.requireView()
        host.assemble {
            // The uid matches the saved contact, so the header's name comes from that contact's
            // nickname.
            hierarchyData(host) { it.set(ChatRoomHeaderData("5518", false, false, BusinessID.SNAIL_IM)) }
            uiContentAssem(host) {
                it.setAssemClass(SingleDetailHeaderAssem::class)
                it.setContainer(header)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("dan", header.findViewById<TuxTextView>(ChatViewIds.name)!!.text.toString())
    }
}
