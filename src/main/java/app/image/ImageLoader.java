/*
 * Contract for loading a Drawable from a URL and for checking whether a URL is supported.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ImageLoader {

    Drawable loadDrawable(Context context, String url);

    boolean isSupported(String url);
}
