package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Posted notifications of the app. */
class NotificationHelper(private val context: Context) {
    /** Removes the notification with this id, if shown. */
    fun cancel(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
