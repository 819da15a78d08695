package avatar;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** Turns a user's avatar into the model an image request loads: none when the avatar has no URL. */
public final class AvatarUrlMapper {
    private AvatarUrlMapper() {
    }

    public static UrlModel toModel(UrlModel avatar) {
        if (avatar == null || avatar.getUrlList() == null || avatar.getUrlList().isEmpty()) {
            return null;
        }
        return avatar;
    }
}
