package app.resources;

/** Drawables by the names the code gives them. */
public final class DrawableIds {
    /** The privacy page's row that removes synced contacts (a plain placeholder shape). */
    public static final int ICON_REMOVE_CONTACTS = R.drawable.appah_icon_remove_contacts;

    private DrawableIds() {
    }
}
