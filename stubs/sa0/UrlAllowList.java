// Stand-in for the hybrid container SDK's URL allow list check: a page URL is allowed when its host is one of the
// listed hosts or a subdomain of one.
package sa0;

import android.net.Uri;

import java.util.List;

public final class UrlAllowList {
    private UrlAllowList() {
    }

    public static boolean isAllowed(String url, List<String> allowList) {
        if (url == null || allowList == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String allowed : allowList) {
            if (allowed != null && !allowed.isEmpty() && (host.equals(allowed) || host.endsWith("." + allowed))) {
                return true;
            }
        }
        return false;
    }
}
