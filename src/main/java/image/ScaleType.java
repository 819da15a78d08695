/*
 * Each constant wraps the Android ImageView scale type of the same name, which toViewScaleType
 * hands to the view showing the image.
 */
package image;

import android.widget.ImageView;

/** How a loaded image fills its view (ImageRequestBuilder.actualImageScaleType). */
public enum ScaleType {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER);

    private final ImageView.ScaleType viewScaleType;

    ScaleType(ImageView.ScaleType viewScaleType) {
        this.viewScaleType = viewScaleType;
    }

    public ImageView.ScaleType toViewScaleType() {
        return viewScaleType;
    }
}
