/*
 * Gives the feed video status valid duration, fetched anew on each call through
 * SettingsManager.d().f for key im_feed_video_status_valid_duration.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class FeedVideoStatusSettings {
    public static final FeedVideoStatusSettings INSTANCE = new FeedVideoStatusSettings();

    public static final long DEFAULT_VALID_DURATION = 300000;

    private FeedVideoStatusSettings() {}

    public final long getValidDuration() {
        long duration;
        try {
            // Any Exception from this call yields 300000 instead of propagating; an Error still
            // propagates.
            duration = SettingsManager.d().f("im_feed_video_status_valid_duration", DEFAULT_VALID_DURATION);
        } catch (Exception e) {
            duration = DEFAULT_VALID_DURATION;
        }
        return duration;
    }
}
