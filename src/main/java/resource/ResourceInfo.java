package resource;

import android.net.Uri;

import hybrid.resource.ResourceSource;

/**
 * A resource that the hybrid resource loader produced for a page (a template or an asset), as its
 * callbacks pass it on: where it was loaded from, its URL and, for an offline package, its Gecko
 * channel and version.
 */
public class ResourceInfo {
    private final ResourceSource source;
    private final Uri url;
    private final GeckoInfo geckoInfo;

    public ResourceInfo(ResourceSource source, Uri url, GeckoInfo geckoInfo) {
        this.source = source;
        this.url = url;
        this.geckoInfo = geckoInfo;
    }

    public ResourceSource getSource() {
        return source;
    }

    public Uri getUrl() {
        return url;
    }

    /** Null for a resource that came from no offline package. */
    public GeckoInfo getGeckoInfo() {
        return geckoInfo;
    }

    /** The offline package a resource came from: its channel and version. */
    public static final class GeckoInfo {
        private final String channel;
        private final String version;

        public GeckoInfo(String channel, String version) {
            this.channel = channel;
            this.version = version;
        }

        public String getChannel() {
            return channel;
        }

        public String getVersion() {
            return version;
        }
    }
}
