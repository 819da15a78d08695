package app.toast

import android.widget.Toast
import app.meta.AppContext
import com.bytedance.snail.R

/** A short toast telling the user how many friends the server now counts. */
class FriendCountToast(private val count: Int) {
    fun show() {
        val context = AppContext.getContext()
        val text = context.resources.getQuantityString(R.plurals.friend_count_toast, count, count)
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
