/*
 * Lists three feature switches. Each one carries a fixed lowercase string key, which getValue
 * returns.
 */
package app.feature;

public enum FeatureKey {
    MAIN_POSTING_CAMERA_ICON("main_posting_camera_icon"),
    DOWNLOAD_SHARE_PANEL_AUTO("download_share_panel_auto"),
    EXIT_VIDEO_SHOOT_SEND_TO_FRIENDS("exit_video_shoot_send_to_friends");

    private final String value;

    FeatureKey(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
