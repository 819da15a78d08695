package app.permission

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import com.bytedance.snail.R

/**
 * The reminder of who may message the user (their DM permission), as a dialog over the chat. It is the
 * Observable its notice handler hands to the notice engine: told when the dialog goes.
 */
class PermissionDialog(private val activity: FragmentActivity? = null) : DialogFragment(), Observable by ListenerSet() {

    fun show(manager: FragmentManager) = show(manager, "PermissionDialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity ?: requireActivity())
            .setTitle(R.string.permission_reminder_title)
            .setMessage(R.string.permission_reminder_message)
            .setPositiveButton(R.string.permission_reminder_ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyListeners()
    }
}
