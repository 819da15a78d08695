/*
 * Holds the badge callback URL, built once from its path by UrlUtils.
 */
package push.redbadge;

import pushcore.UrlUtils;

public class RedBadgeUrls {

    /**
     * Redbadge 回调PATH
     */
    public static final String callbackPath = UrlUtils.buildUrl("/cloudpush/callback/android_red_badge/");
}
