/*
 * Each constant copies a navigation action id from the generated R class, so callers reach every
 * action through one holder. The values are resource ids assigned at build time, so code should
 * refer to them by name, not by number.
 */
package app.res.ids;

import com.bytedance.snail.R;

/**
 * The navigation actions of the app's graphs, by the names the directions classes use.
 */
public final class ActionIds {
    /**
     * If an action is renamed or removed in its graph, the R field vanishes and this class stops
     * compiling, so the break surfaces here rather than at run time.
     */
    public static final int actionGlobalChatRoomFragment = R.id.actionGlobalChatRoomFragment;
    public static final int actionGlobalMomentsUserFragment = R.id.actionGlobalMomentsUserFragment;
    public static final int actionGlobalProfileFragment = R.id.actionGlobalProfileFragment;
    public static final int actionLoginFragmentToEditProfileFragment = R.id.actionLoginFragmentToEditProfileFragment;
    public static final int actionLoginFragmentToAddFriendsFragment = R.id.actionLoginFragmentToAddFriendsFragment;
    public static final int actionNoArgsFirst = R.id.actionNoArgsFirst;
    public static final int actionNoArgsSecond = R.id.actionNoArgsSecond;
    public static final int actionNoArgsThird = R.id.actionNoArgsThird;
    public static final int actionNoArgsFourth = R.id.actionNoArgsFourth;
    public static final int actionToFriendRequestsFragment = R.id.actionToFriendRequestsFragment;
    public static final int actionToFriendsFragment = R.id.actionToFriendsFragment;
    public static final int actionToSearchFragment = R.id.actionToSearchFragment;
    public static final int actionToUgcAlbumFragment = R.id.actionToUgcAlbumFragment;
    public static final int actionToUgcEditFragment = R.id.actionToUgcEditFragment;

    private ActionIds() {
    }
}
