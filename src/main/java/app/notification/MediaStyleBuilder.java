/*
 * Compat notification style that, when applied, installs the platform Notification.MediaStyle on
 * the framework builder. It carries over the compact-view action indices and the media session
 * token when they were set, and supplies no custom content views of its own.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class MediaStyleBuilder extends NotificationCompat.Style {

    /**
     * Null means setShowActionsInCompactView is not called; setCompactViewActions(0, 2) would show
     * the first and third actions in the collapsed view.
     */
    int[] compactActionIndices = null;
    MediaSessionCompat.Token mediaSession;
    PendingIntent contentIntent;

    public MediaStyleBuilder setCompactViewActions(int... actions) {
        this.compactActionIndices = actions;
        return this;
    }

    public MediaStyleBuilder setMediaSession(MediaSessionCompat.Token session) {
        this.mediaSession = session;
        return this;
    }

    public MediaStyleBuilder setShowCancelButton(boolean showCancelButton) {
        return this;
    }

    public MediaStyleBuilder setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    @Override
    public void apply(@SuppressWarnings(value = "NoJavadoc") NotificationBuilderWithBuilderAccessor builder) {
        builder.getBuilder().setStyle(applyMediaStyle(new Notification.MediaStyle()));
    }

    Notification.MediaStyle applyMediaStyle(Notification.MediaStyle style) {
        if(compactActionIndices != null) {
            style.setShowActionsInCompactView(compactActionIndices);
        }
        if(mediaSession != null) {
            // The compat token's getToken result is cast to the framework token, so it must hold a
            // MediaSession.Token.
            style.setMediaSession((MediaSession.Token) mediaSession.getToken());
        }
        return style;
    }

    @Override
    public RemoteViews makeBigContentView(@SuppressWarnings(value = "NoJavadoc") NotificationBuilderWithBuilderAccessor builder) {
        // Null tells NotificationCompat to use no custom view here, which leaves the layout to the
        // platform style.
        return null;
    }

    @Override
    public RemoteViews makeContentView(@SuppressWarnings(value = "NoJavadoc") NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

}
