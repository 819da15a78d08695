// Stand-in for the Tux design kit's avatar view (an outside UI kit): a round image view (a Fresco view,
// so the app's avatar loaders can load into it) that shows an avatar given as an image model or a
// drawable resource.
package com.bytedance.tux.avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.lighten.loader.SmartCircleImageView;

import image.model.ImageUrlModel;
import imageconfig.ImageLoaders;

public class TuxAvatarView extends SmartCircleImageView {
    public TuxAvatarView(Context context) {
        super(context, null);
    }

    public TuxAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows image in view: an ImageUrlModel is loaded (marked with callerId), a drawable resource
     * (an Integer) is shown as it is; the other options of the kit are not used here.
     */
    public static void s(TuxAvatarView view, Object image, boolean animated, Object listener, String callerId, boolean circle,
            boolean border, Object config, int mask, Object marker) {
        if (image instanceof Integer) {
            view.setImageResource((Integer) image);
        } else if (image instanceof ImageUrlModel) {
            ImageLoaders.load((ImageUrlModel) image).callerId(callerId != null ? callerId : "avatar").into(view).display();
        }
    }
}
