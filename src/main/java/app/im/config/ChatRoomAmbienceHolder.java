/*
 * Reports whether chat_room_ambience_animation holds a positive value, reading it from
 * AbTestManager on every call without caching. Zero or negative values count as off.
 */
package app.im.config;

import app.abtest2.AbTestManager;

public final class ChatRoomAmbienceHolder {
    public static final ChatRoomAmbienceHolder INSTANCE =
        new ChatRoomAmbienceHolder();

    private ChatRoomAmbienceHolder() {}

    private final int getAnimationValue() {
        return AbTestManager.getSettings().getInt(
            true, "chat_room_ambience_animation", 31744, 0);
    }

    public final boolean isEnabled() {
        return getAnimationValue() > 0;
    }
}
