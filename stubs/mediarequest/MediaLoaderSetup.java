// Stand-in for the media-loading library's setup. Here app.mediarequest.MediaRepository reads the
// device's media itself, so there is nothing to set up.
package mediarequest;

import android.content.Context;

public final class MediaLoaderSetup {
    private MediaLoaderSetup() {
    }

    public static void init(Context context) {
    }
}
