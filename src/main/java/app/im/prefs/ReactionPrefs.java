package app.im.prefs;

import com.bytedance.keva.Keva;

/** The user's reaction settings kept on the device: whether the reaction popup has been shown to them. */
public final class ReactionPrefs {
    public static final ReactionPrefs INSTANCE = new ReactionPrefs();
    private static final String KEY_POPUP_SHOWN = "reaction_popup_shown";

    private ReactionPrefs() {
    }

    private Keva repo() {
        return Keva.getRepo("im_reaction_prefs");
    }

    public final void setPopupShown(boolean shown) {
        repo().storeBoolean(KEY_POPUP_SHOWN, shown);
    }

    public final boolean isPopupShown() {
        return repo().getBoolean(KEY_POPUP_SHOWN, false);
    }
}
