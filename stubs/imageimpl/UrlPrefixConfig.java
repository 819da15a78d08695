// Stand-in for the Lighten image loader SDK's url prefix settings: the prefixes of the image urls the loader treats as
// its CDN's, which the SDK's server settings give. No server settings are here, so the list is empty.
package imageimpl;

import java.util.Collections;
import java.util.List;

public final class UrlPrefixConfig {
    public static final UrlPrefixConfig INSTANCE = new UrlPrefixConfig();

    private UrlPrefixConfig() {
    }

    public List<String> getPrefixList() {
        return Collections.emptyList();
    }
}
