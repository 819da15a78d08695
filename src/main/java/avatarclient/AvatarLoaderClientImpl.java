/*
 * Shows an avatar's first URL in a view through the app's image loader, with an optional
 * placeholder drawable; display runs init itself when it has not run yet.
 */
package avatarclient;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

/** The avatar loaders' client on the app's image loader: an avatar's first url into the view. */
public final class AvatarLoaderClientImpl implements AvatarLoaderClient {
    private boolean ready;

    @Override
    public void init() {
        ready = true;
    }

    @Override
    public void display(View view, UrlModel avatar, Integer placeholder) {
        if (!ready) {
            init();
        }
        // A null avatar, null list or empty list gives a null url, which is still passed to the
        // loader.
        String url = avatar != null && avatar.getUrlList() != null && !avatar.getUrlList().isEmpty() ? avatar.getUrlList().get(0) : null;
        ImageRequestBuilder request = ImageLoaders.load(url);
        // Zero counts as no placeholder, like null, so no drawable is looked up.
        if (placeholder != null && placeholder != 0) {
            request.placeholder(ContextCompat.getDrawable(view.getContext(), placeholder));
        }
        request.into(view).display();
    }
}
