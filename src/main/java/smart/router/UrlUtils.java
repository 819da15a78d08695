/*
 * Static url helpers for the router built on android.net.Uri: add or strip a scheme, drop the
 * query, test schemes and read query parameters. Every method except resolveUrl treats opaque
 * urls, those with no slash after the scheme, as unusable and returns null, false or an empty map.
 */
package smart.router;

import android.net.Uri;
import android.text.TextUtils;

import routing.SchemeConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper methods for uri.
 */
public final class UrlUtils {

    public static String resolveUrl(String defaultScheme, String url){
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            if (url.startsWith("//"))
                url = defaultScheme + ":" + url;
            else
                url = defaultScheme + "://" + url;
        }
        return url;
    }

    public static String stripScheme(String url) {
        Uri uri = Uri.parse(url);
        // opaque urls such as mailto: give null
        if (uri.isHierarchical()) {
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme))
                url = "//" + uri.getAuthority() + uri.getPath();
        } else {
            url = null;
        }

        return url;
    }

    public static String dropQuery(String url) {
        Uri uri = Uri.parse(url);

        if (uri.isHierarchical()) {
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme))
                url = new StringBuilder(uri.getScheme()).append("://").append(uri.getAuthority()).append(uri.getPath()).toString();
            else
                url = "//" + uri.getAuthority() + uri.getPath();
        } else {
            url = null;
        }

        return url;
    }

    public static boolean isHierarchicalUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);

        return uri.isHierarchical();
    }

    /**
     * Scheme-less hierarchical urls match outright; otherwise the scheme must equal the config's
     * scheme or a predefined one, compared case-sensitively.
     */
    public static boolean matchesScheme(String url, SchemeConfig config) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return false;
        }

        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return true;
        }

        if (scheme.equals(config.getScheme())) {
            return true;
        }

        String [] predefinedSchemes = config.getPredefinedSchemes();
        if(predefinedSchemes != null && predefinedSchemes.length > 0) {
            for(String item: predefinedSchemes) {
                if(scheme.equals(item)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * getQueryParameter returns each name's first value, so ?a=1&a=2&b= yields a=1 and b mapped to
     * an empty value.
     */
    public static Map<String, String> getQueryParams(String url) {
        if(TextUtils.isEmpty(url)){
            RouterLog.error("Slice url params but the url is null!!!");
            // The shared immutable empty map, unlike the mutable HashMap returned otherwise.
            return Collections.EMPTY_MAP;
        }

        Uri uri = Uri.parse(url);
        if(!uri.isHierarchical()){
            return Collections.EMPTY_MAP;
        }

        Iterator<String> keys = uri.getQueryParameterNames().iterator();
        Map<String, String> params = new HashMap<String, String>();

        while (keys.hasNext()) {
            String key = keys.next();
            if(TextUtils.isEmpty(key)){
                continue;
            }

            String value = uri.getQueryParameter(key);
            if(value == null) {
                value = "";
            }
            params.put(key, value);
        }

        return params;
    }
}
