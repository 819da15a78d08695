package app.res.ids;

import com.bytedance.snail.R;

/**
 * The profile-edit pages' navigation actions (to the album), by the names their directions use.
 */
public final class NavActionIds {
    public static final int actionOnboardingProfileEditToUgcAlbum = R.id.actionOnboardingProfileEditToUgcAlbum;
    public static final int actionSelfProfileEditToUgcAlbum = R.id.actionSelfProfileEditToUgcAlbum;

    private NavActionIds() {
    }
}
