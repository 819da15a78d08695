/*
 * Checks that assembling ReadStateAssem into a fragment with a session in its hierarchy data hands
 * a ReadStateTextWatcher to the chat input's TextWatcherViewModel. The test starts listening to
 * the view model's add-watcher flow before assembly, then drains the main looper. That lets both
 * the assem's setup and the listening coroutine run before the assertion.
 */
package im.chat.readstate

import android.app.Application
import android.os.Looper
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.im.session.ImConversation
import assem.vm.assemble
import chat.session.SessionState
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.TextWatcherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadStateAssemTest {

    @Test
    fun chatInputGetsTheReadStateWatcherOnceTheAssemIsCreated() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "chat").commitNow()
        // Fetched under "assem_" plus the class name, the key the assem's lookup must match for
        // the test to pass; under another key the test would hold a separate view model that never
        // gets the watcher.
        val textWatcherVM = ViewModelProvider(host)["assem_" + TextWatcherViewModel::class.java.name, TextWatcherViewModel::class.java]
        var added: TextWatcher? = null
        // Launched before assembling so the first emission is not missed; it runs on the main
        // looper, which Robolectric only advances on idle.
        GlobalScope.launch(Dispatchers.Main) { added = textWatcherVM.addTextWatcherFlow.first() }

        host.assemble {
            hierarchyData(host) { it.set(SessionState(ImConversation("0:1:1:2"), true, null, null)) }
            logicAssem(host) { it.assem(ReadStateAssem::class) }
        }
        // Runs the queued main-thread work: the assembly and the coroutine that stores the added
        // watcher.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(added is ReadStateTextWatcher)
    }
}
