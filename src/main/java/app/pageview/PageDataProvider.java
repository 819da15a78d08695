package app.pageview;

import kotlin.jvm.functions.Function0;

/**
 * Gives a tracked view its page data; the key can be supplied later by a key provider.
 */
public class PageDataProvider {
    private final PageData pageData;

    public PageDataProvider(String pageKey) {
        this.pageData = new PageData(pageKey);
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setKeyProvider(Function0<String> keyProvider) {
        pageData.setKeyProvider(keyProvider);
    }
}
