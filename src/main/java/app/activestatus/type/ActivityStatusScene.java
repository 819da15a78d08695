package app.activestatus.type;

/** Where users' activity status is shown; each place gets its own status client. */
public enum ActivityStatusScene {
    INBOX_CHAT_CELL,
    INBOX_SKYLIGHT,
    INBOX_SKYLIGHT_STORY,
    MENTION_PANEL,
    PROFILE_OTHER_FEED,
    GROUP_CHAT_RECOMMENDATION_PANEL,
    INBOX_CHAT_ROOM
}
