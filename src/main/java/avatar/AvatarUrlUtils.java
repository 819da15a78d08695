package avatar;

import android.net.Uri;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

/**
 * Reads avatar URL models: whether two name the same image (same uri) and when a model's signed
 * URL expires (its first URL's x-expires).
 */
public final class AvatarUrlUtils {
    private AvatarUrlUtils() {}

    public static boolean isSameUri(UrlModel first, UrlModel second) {
        return first.getUri() != null && first.getUri().equals(second.getUri());
    }

    /** A first URL without a readable x-expires never expires (Long.MAX_VALUE). */
    public static long getExpireTime(UrlModel model) {
        List<String> urls = model.getUrlList();
        if (urls == null || urls.isEmpty() || urls.get(0) == null) {
            return Long.MAX_VALUE;
        }
        Uri uri = Uri.parse(urls.get(0));
        String expires = uri.isHierarchical() ? uri.getQueryParameter("x-expires") : null;
        try {
            return expires == null ? Long.MAX_VALUE : Long.parseLong(expires);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
