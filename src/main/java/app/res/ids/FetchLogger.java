package app.res.ids;

import com.bytedance.snail.R;

/** Navigation ids: the main fragment destination and the profile screen's actions. */
public final class FetchLogger {
    public static final int mainFragment = R.id.mainFragment;

    public static final int s = R.id.actionToProfile;

    public static final int t = R.id.actionToMomentsFragment;

    public static final int u = R.id.actionToFavorites;

    public static final int v = R.id.actionToLikes;

    private FetchLogger() {
    }
}
