package app.res.ids;

import com.bytedance.snail.R;

/**
 * Navigation action ids of the chat room.
 */
public final class NavIds {
    public static final int ACTION_CHAT_ROOM_SETTINGS = R.id.action_chatRoomFragment_to_chatRoomSettingsFragment;

    private NavIds() {
    }
}
