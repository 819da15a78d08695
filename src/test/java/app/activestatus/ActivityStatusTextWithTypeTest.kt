/*
 * Checks the text and level of an activity status. A status built with the minimum threshold and
 * five minutes names the user's nickname and how many minutes ago, at level 2. The empty status
 * gives empty text at level 0.
 */
package app.activestatus

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.activestatus.type.ActivityStatusThreshold
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityStatusTextWithTypeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val ann = IMUser().apply { nickName = "Ann" }

    @Test
    fun statusTextNamesTheUserAndHowLongAgo() {
        // minimumMinute 5 is what appears as "5 min" in the built text.
        val status = ActivityStatusTextWithType("", ActivityStatusThreshold.MIN_THRESHOLD, minimumMinute = 5)

        assertEquals("Ann was active 5 min ago", status.buildStatusText(context, ann))
        assertEquals(2, status.getLevel())
    }

    @Test
    fun noStatusGivesNoTextAndRanksFirst() {
        val empty = ActivityStatusTextWithType.getEmpty()

        assertEquals("", empty.buildStatusText(context, ann))
        assertEquals(0, empty.getLevel())
        // The empty status also returns an empty string from getActivityStatusText, here with a
        // callback that does nothing.
        assertEquals("", empty.getActivityStatusText(context) { })
    }
}
