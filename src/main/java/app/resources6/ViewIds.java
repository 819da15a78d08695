/*
 * Names the view ids that the push notification layouts hold; each constant equals the R.id field
 * of the same name.
 */
package app.resources6;

import com.bytedance.snail.R;

/** Ids of the views that the app.resources6 screens look up (R.id). */
public final class ViewIds {
    public static final int content = R.id.content;
    public static final int cover = R.id.cover;
    public static final int coverAlt = R.id.coverAlt;
    public static final int coverMask = R.id.coverMask;
    /**
     * By name, the large ids and the small ids (smallAvatar onward) come in matching sets for the
     * large and small layout forms.
     */
    public static final int largeAvatar = R.id.largeAvatar;
    public static final int largeContent = R.id.largeContent;
    public static final int largePicture = R.id.largePicture;
    public static final int largeTitle = R.id.largeTitle;
    public static final int pictureBadge = R.id.pictureBadge;
    public static final int smallAvatar = R.id.smallAvatar;
    public static final int smallContent = R.id.smallContent;
    public static final int smallPicture = R.id.smallPicture;
    public static final int smallPictureContainer = R.id.smallPictureContainer;
    public static final int title = R.id.title;

    private ViewIds() {
    }
}
