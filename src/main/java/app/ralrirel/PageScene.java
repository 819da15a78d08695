package app.ralrirel;

/**
 * The scene a page show is reported in; ABNORMAL marks a page replayed from the cache after the
 * process ended while it was shown.
 */
public enum PageScene {
    ABNORMAL("abnormal");

    private final String value;

    PageScene(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
