package avatar;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

/** The url an avatar image loads from: the first of the model's urls, or null. */
public final class AvatarUrls {
    private AvatarUrls() {
    }

    public static String getAvatarUrl(UrlModel avatar) {
        List<String> urls = avatar != null ? avatar.getUrlList() : null;
        return urls != null && !urls.isEmpty() ? urls.get(0) : null;
    }
}
