package app.res.ids;

import com.bytedance.snail.R;

/**
 * Navigation ids: the chat room's actions, and where the profile page's back action returns to.
 */
public final class NavIds {
    public static final int ACTION_CHAT_ROOM_SETTINGS = R.id.action_chatRoomFragment_to_chatRoomSettingsFragment;

    /** Where the back action of a followed user's profile returns to: the main tabs (the graph's start). */
    public static final int BACK_DESTINATION = R.id.mainFragment;

    private NavIds() {
    }
}
