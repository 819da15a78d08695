/*
 * Push notifications' custom layouts as two pairs, recommend and image, each in a small and a
 * large form; each constant holds its R.layout id.
 */
package app.resources6;

import com.bytedance.snail.R;

/** The custom layouts of push notifications (R.layout). */
public final class LayoutIds {
    public static final int recommendSmall = R.layout.push_notification_recommend_small;
    public static final int recommendLarge = R.layout.push_notification_recommend_large;
    public static final int imageSmall = R.layout.push_notification_image_small;
    public static final int imageLarge = R.layout.push_notification_image_large;

    private LayoutIds() {
    }
}
