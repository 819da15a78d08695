package app.roma;

import com.bytedance.hybrid.spark.roma.IRomaHostDepend;

/** Where a short link goes when it cannot be resolved: the host's fallback page (baseUrl), if any. */
public final class PageSource {
    public static final Companion Companion = new Companion();

    private final String baseUrl;

    private PageSource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public PageSource forHost(IRomaHostDepend depend) {
            return new PageSource(depend.getFallbackBaseUrl());
        }
    }
}
