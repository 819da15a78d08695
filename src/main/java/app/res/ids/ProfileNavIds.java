package app.res.ids;

import com.bytedance.snail.R;

/** Navigation ids: the main fragment destination and the profile screen's actions. */
public final class ProfileNavIds {
    public static final int mainFragment = R.id.mainFragment;

    public static final int actionToProfile = R.id.actionToProfile;

    public static final int actionToMomentsFragment = R.id.actionToMomentsFragment;

    public static final int actionToFavorites = R.id.actionToFavorites;

    public static final int actionToLikes = R.id.actionToLikes;

    private ProfileNavIds() {
    }
}
