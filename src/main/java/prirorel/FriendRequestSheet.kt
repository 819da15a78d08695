package prirorel

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.bytedance.snail.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.profile.model.User
import interact.InteractEventParams
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import relationmodel.ReportParams

/**
 * The sheet that sends a friend request to a user: the user's name, an optional note and a send button.
 * Sending commits the request (relation change 1, the note as its content) through RelationOperator; once
 * the server answers, the callback gets the note and the new relation type and the sheet closes; a failure
 * keeps it open with a toast. Without a fragment manager (no activity) nothing is shown.
 */
class FriendRequestSheet(private val context: Context) {

    fun show(fm: FragmentManager?, user: User, params: InteractEventParams, callback: (String, Int?) -> Unit) {
        fm ?: return
        val dialog = BottomSheetDialog(context)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            text = context.getString(R.string.friend_request_sheet_title, user.nickname ?: user.uniqueId.orEmpty())
            textSize = 17f
        }
        val note = EditText(context).apply { hint = context.getString(R.string.friend_request_sheet_note_hint) }
        val send = Button(context).apply { text = context.getString(R.string.friend_request_sheet_send) }
        send.setOnClickListener {
            val text = note.text?.toString().orEmpty()
            params.hasNote = if (text.isEmpty()) "0" else "1"
            send.isEnabled = false
            MainScope().launch {
                RelationOperator.sync(
                    ReportParams(
                        1, user,
                        onSuccess = { type ->
                            callback(text, type)
                            dialog.dismiss()
                        },
                        onFailure = {
                            send.isEnabled = true
                            Toast.makeText(context, R.string.friend_request_sheet_failed, Toast.LENGTH_SHORT).show()
                        },
                        extra = Pair(text.ifEmpty { null }, null),
                    )
                )
            }
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(note, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(send, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        dialog.show()
    }
}
