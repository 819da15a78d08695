package appeal;

import android.net.Uri;

/**
 * Adds the app's parameters to the ban dialog's web links.
 */
public final class UrlHelper {
    public static final UrlHelper instance = new UrlHelper();

    private UrlHelper() {
    }

    /** url with region, aid, locale and app_version added (null values are left out). */
    public String appendCommonParams(String url, String region, String appId, String locale, String appVersion) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        append(builder, "region", region);
        append(builder, "aid", appId);
        append(builder, "locale", locale);
        append(builder, "app_version", appVersion);
        return builder.build().toString();
    }

    /** url as a Spark page: hide_nav_bar, language, region and app_version added. */
    public String appendSparkParams(String url, int hideNavBar, String language, String region, String appVersion) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        append(builder, "hide_nav_bar", String.valueOf(hideNavBar));
        append(builder, "language", language);
        append(builder, "region", region);
        append(builder, "app_version", appVersion);
        return builder.build().toString();
    }

    private static void append(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }
}
