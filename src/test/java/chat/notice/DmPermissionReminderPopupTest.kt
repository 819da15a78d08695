/*
 * Drives the permission reminder popup through a notice requester on the main thread. Showing the
 * reminder task puts it in the popup position. Clicking the dialog's positive button then passes a
 * fixed message key to the task's send callback and clears that position. Idling the main looper
 * after each step lets the launched coroutine and the dialog's click handling run before the
 * assertions.
 */
package chat.notice

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import app.im.recommend.PermissionReminderDialogTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import noticeflow.ChatNoticeRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmPermissionReminderPopupTest {

    @Test
    fun theRedButtonSendsTheWaitingMessageAndThePopupGoes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Dispatchers.Main.immediate keeps the requester's work on the main looper that the test
        // drives by idling.
        val engine = ChatNoticeRequester(MainScope(), true, false, Dispatchers.Main.immediate)
        engine.register(DmPermissionReminderPopup(activity))
        val sent = ArrayList<String>()

        // The callback records whatever the popup sends, so the later list equality also shows it
        // fired exactly once.
        MainScope().launch { engine.showItem(PermissionReminderDialogTask({ sent.add(it) }, "chat")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatNoticeType.PERMISSION_REMINDER_DIALOG, engine.currentType(ChatNoticePosition.POPUP))

        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("send_message_with_no_one_permissions_panel"), sent)
        assertNull(engine.currentType(ChatNoticePosition.POPUP))
    }
}
