/*
 * Builds one notification with PushNotificationHelper.createNotification from a bare PushMessage
 * and checks the fallbacks it applies. With no title set, the app name is used as the title. When
 * the requested channel does not exist, a fixed channel is used instead. The message text is
 * passed through as the notification text.
 */
package push.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.awemepushlib.model.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationHelperTest {

    /** A push without a title is shown under the app's name, on the default-sound channel, with its text. */
    @Test
    public void aPushWithoutTitleGetsTheAppNameOnTheDefaultChannel() {
        Context context = RuntimeEnvironment.getApplication();
        PushMessage message = new PushMessage();
        message.id = 7;
        message.text = "Someone replied to your moment";
        // A channel id that is never created, which forces the helper to fall back.
        message.extra.channelId = "no_such_channel";

        // The two nulls and the false flag are passed as given; the content intent is a plain VIEW
        // intent.
        Notification notification = PushNotificationHelper.createNotification(context, message, null, null,
                new Intent(Intent.ACTION_VIEW), false);

        assertNotNull(notification);
        assertEquals(context.getString(com.bytedance.snail.R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Someone replied to your moment", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // other_channel is the channel the helper chose in place of the unknown id.
        assertEquals("other_channel", notification.getChannelId());
    }
}
