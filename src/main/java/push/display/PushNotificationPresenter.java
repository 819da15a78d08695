/*
 * Presents a push as a system notification by extending NotificationBase. An optional listener can
 * veto display or build the whole Notification itself, images are loaded through an ImageLoader
 * wrapping the given fetcher, and a tap opens PushActivity carrying the serialized body.
 */
package push.display;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bytedance.push.notification.PushActivity;

import image.ImageFetcher;
import image.ImageRequest;

import api.NotificationListener;

import core.PushBody;

public class PushNotificationPresenter extends NotificationBase {

    private final NotificationListener listener;
    private final ImageLoader imageLoader;

    public PushNotificationPresenter(NotificationListener listener, ImageFetcher imageFetcher) {
        this.listener = listener;
        imageLoader = new ImageLoader(imageFetcher);
    }

    @Override
    void showNotification(Context context, int sender, PushBody body) {
        // Without a listener the base display always runs; with one, display is skipped whenever
        // interceptNotification returns true.
        if (listener == null || !listener.interceptNotification(context, sender, body)) {
            super.showNotification(context, sender, body);
        }
    }

    @Override
    public void loadImage(String url, LoadCallback callback) {
        imageLoader.load(new ImageRequest(Uri.parse(url), 0, 0, null), callback);
    }

    @Override
    public Intent createIntent(Context context, int macroPriority, PushBody pushBody) {
        // The application context and FLAG_ACTIVITY_NEW_TASK let the activity start from a
        // non-Activity context. PushActivity receives push_body, from_notification and
        // message_from as extras.
        Intent intent = new Intent(context.getApplicationContext(), PushActivity.class);
        intent.putExtra("push_body", pushBody.toJsonString());
        intent.putExtra("from_notification", true);
        intent.putExtra("message_from", macroPriority);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected Notification buildNotification(Context ctx, int macroPriority, PushBody pushBody, Bitmap bitmap) {
        // When a listener exists, its Notification is used and the base builder is never called.
        if (listener != null) {
            return listener.customNotification(ctx, macroPriority, pushBody, bitmap);
        }
        return super.buildNotification(ctx, macroPriority, pushBody, bitmap);
    }
}
