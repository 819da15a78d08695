package im.fresco;

import android.net.Uri;
import android.view.View;

import imageconfig.ImageLoaders;

/**
 * One image request of the IM screens in Fresco's form: the image's uri shown in a view. display()
 * hands it to the app's image loader.
 */
public final class FrescoImageConfig {
    private final Uri uri;
    private final View target;

    private FrescoImageConfig(Uri uri, View target) {
        this.uri = uri;
        this.target = target;
    }

    public Uri getUri() {
        return uri;
    }

    public View getTarget() {
        return target;
    }

    /** Loads the image into the view (nothing without a view). */
    public void display() {
        if (target != null) {
            ImageLoaders.load(uri).into(target).display();
        }
    }

    public static final class Builder {
        private Uri uri;
        private View target;

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder into(View target) {
            this.target = target;
            return this;
        }

        public FrescoImageConfig build() {
            return new FrescoImageConfig(uri, target);
        }
    }
}
