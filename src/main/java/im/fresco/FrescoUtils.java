package im.fresco;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.List;

/** Image models for the IM code's Fresco loads. */
public final class FrescoUtils {
    private FrescoUtils() {
    }

    /** The image that the given urls serve (tried in order); the first url is its key. */
    public static UrlModel toImage(List<String> urls) {
        UrlModel model = new UrlModel();
        List<String> list = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        model.setUrlList(list);
        if (!list.isEmpty()) {
            model.setUri(list.get(0));
        }
        return model;
    }

    /** The image that one url serves; null without a url. */
    public static UrlModel toUrlModel(String url) {
        return url == null || url.isEmpty() ? null : toImage(java.util.Collections.singletonList(url));
    }
}
