package app.avatar3;

/**
 * An avatar slot that binds user avatars (avatar3.AvatarImageBinder.bindUserAvatar is handed one):
 * it knows the url it showed before the new bind, which the binder logs.
 */
public class AvatarSlot {
    private String oldUrl;

    public String getOldUrl() {
        return oldUrl;
    }
}
