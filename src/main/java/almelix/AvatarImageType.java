/*
 * Avatar image kinds, each with a string key; AVATAR_VIDEO's key is video_icon, and the rest match
 * their lower-cased names.
 */
package almelix;

public enum AvatarImageType {
    AVATAR_THUMB("avatar_thumb"),
    AVATAR_MEDIUM("avatar_medium"),
    AVATAR_300("avatar_300"),
    AVATAR_LARGE("avatar_large"),
    AVATAR_VIDEO("video_icon");

    private final String value;

    private AvatarImageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
