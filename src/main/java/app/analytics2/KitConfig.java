/*
 * Holds a fixed set of kit settings that are filled in through the nested Builder and handed over
 * in one step by build(). The builder puts scheme and host arrays through a set before storing
 * them, so duplicates are removed, while loader and channel are passed on as given.
 */
package app.analytics2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import loader.ResourceLoader;

public class KitConfig {

    private final ResourceLoader loader;
    private final String[] schemes;
    private final String[] hosts;
    private final String channel;
    private final String schema;
    private final Map<String, String> extras;

    /**
     * Copies each builder field by reference, so the getters return the same arrays and map the
     * builder held, and changing them changes the config.
     */
    private KitConfig(Builder builder) {
        loader = builder.loader;
        schemes = builder.schemes;
        hosts = builder.hosts;
        channel = builder.channel;
        schema = builder.schema;
        extras = builder.extras;
    }

    public ResourceLoader getLoader() {
        return loader;
    }

    public String[] getSchemes() {
        return schemes;
    }

    public String[] getHosts() {
        return hosts;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private ResourceLoader loader;
        private String[] schemes;
        private String[] hosts;
        private String channel;
        private String schema;
        private Map<String, String> extras = null;

        public Builder setLoader(ResourceLoader loader) {
            this.loader = loader;
            return this;
        }

        // duplicates are dropped; the original order is not kept
        public Builder setSchemes(String[] schemes) {
            this.schemes = new HashSet<>(Arrays.asList(schemes)).toArray(new String[0]);
            return this;
        }

        /**
         * Same rule as setSchemes: duplicate hosts are dropped and order is not kept. A null array
         * throws from Arrays.asList.
         */
        public Builder setHosts(String[] hosts) {
            this.hosts = new HashSet<>(Arrays.asList(hosts)).toArray(new String[0]);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public KitConfig build() {
            return new KitConfig(this);
        }

    }

}
