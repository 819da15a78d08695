package app.pageview;

import kotlin.jvm.functions.Function0;

/**
 * What a tracked view reports as its page: its key, given or supplied on demand.
 */
public final class PageData {
    private String pageKey;
    private Function0<String> keyProvider;

    public PageData(String pageKey) {
        this.pageKey = pageKey;
    }

    /** The supplied key wins over the given one once a key provider is set. */
    public String getPageKey() {
        Function0<String> provider = keyProvider;
        return provider != null ? provider.invoke() : pageKey;
    }

    void setKeyProvider(Function0<String> keyProvider) {
        this.keyProvider = keyProvider;
    }
}
