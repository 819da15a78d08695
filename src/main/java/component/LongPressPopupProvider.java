package component;

/**
 * The state a shared story card carries (its status component): still shown, gone for everyone,
 * shown to friends only, or expired. UnavailableAwemeProtocol turns it into the row's AwemeStatus.
 */
public enum LongPressPopupProvider {
    UNKNOWN,
    UNAVAILABLE,
    FRIENDS_ONLY,
    STORY_EXPIRED
}
