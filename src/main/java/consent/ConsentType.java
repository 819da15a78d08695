package consent;

/**
 * The steps of the friend-finding flow a consent page can stand for.
 */
public enum ConsentType {
    CONSENT(0),
    RECOMMEND(1),
    NEW_VERSION_FACEBOOK(2),
    NEW_VERSION_CONTACT(3),
    NEW_VERSION_RECOMMEND(4);

    private final int value;

    ConsentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
