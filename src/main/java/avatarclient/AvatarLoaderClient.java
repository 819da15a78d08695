package avatarclient;

import android.view.View;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** What the avatar loaders share: showing an avatar picture (its first url) in a view, a placeholder until then. */
public interface AvatarLoaderClient {
    void init();

    void display(View view, UrlModel avatar, Integer placeholder);
}
