package app.resources;

/** Drawables by the names the code gives them. */
public final class DrawableIds {
    /** The privacy page's row that removes synced contacts (a plain placeholder shape). */
    public static final int ICON_REMOVE_CONTACTS = R.drawable.appah_icon_remove_contacts;

    /** An avatar not yet loaded or missing (the recommendation cards' avatars): the default avatar. */
    public static final int placeholder = R.drawable.im_icon_default_avatar;

    private DrawableIds() {
    }
}
