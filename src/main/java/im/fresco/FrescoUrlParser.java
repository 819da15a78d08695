package im.fresco;

import com.google.gson.Gson;
import com.ss.android.ugc.aweme.base.model.UrlModel;

/** Reads an image model (UrlModel JSON: uri, url_list) from text; null when the text holds none. */
public final class FrescoUrlParser {
    private FrescoUrlParser() {
    }

    public static UrlModel parseUrlModel(String json) {
        try {
            UrlModel model = new Gson().fromJson(json, UrlModel.class);
            return model != null && model.getUrlList() != null && !model.getUrlList().isEmpty() ? model : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
