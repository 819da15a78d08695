// Stand-in for the push lib's notification event helper (outside SDK): puts a push into its
// notification group (the push's groups id), so the pushes of one group are cleared together.
package app.unread;

import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.ss.android.ugc.awemepushlib.model.PushMessage;

public class EventReporter {
    /** The push's groups id, set as the notification's group; null when it has none. */
    public static String attachGroupsId(NotificationCompat.Builder builder, PushMessage message) {
        String groupsId = message.extra.groupsId;
        if (TextUtils.isEmpty(groupsId)) {
            return null;
        }
        builder.setGroup(groupsId);
        return groupsId;
    }
}
