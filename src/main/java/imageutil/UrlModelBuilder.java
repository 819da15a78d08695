package imageutil;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

/** Makes an image's url model from its address list. */
public final class UrlModelBuilder {
    private UrlModelBuilder() {
    }

    public static UrlModel build(List<String> urlList) {
        UrlModel model = new UrlModel();
        model.setUrlList(urlList);
        return model;
    }
}
