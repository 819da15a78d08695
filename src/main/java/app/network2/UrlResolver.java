package app.network2;

import com.ss.android.ugc.effectmanager.common.model.UrlModel;

import java.util.Collections;
import java.util.List;

/** The addresses to try, in order, for a package's url model (none without one). */
public final class UrlResolver {
    public static final UrlResolver INSTANCE = new UrlResolver();

    private UrlResolver() {
    }

    public List<String> getUrls(UrlModel model) {
        List<String> urls = model == null ? null : model.getUrlList();
        return urls == null ? Collections.emptyList() : urls;
    }
}
