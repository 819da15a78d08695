package scene;

/** Where a friend suggestion or relation action happens (SceneMapper maps enter_from values here). */
public enum Scene {
    UNKNOWN,
    INBOX,
    FRIENDS_TAB,
    HOMEPAGE_HOT,
    HOMEPAGE_FOLLOW,
    SELF_PROFILE,
    USER_PROFILE,
    FOLLOWING_LIST,
    OTHER_FOLLOWING_LIST,
    FIND_FRIENDS,
    SUGGEST_ACCOUNT,
    INVITE_PANEL,
    PRIVACY_SETTING
}
