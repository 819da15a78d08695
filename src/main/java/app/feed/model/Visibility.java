/*
 * Two visibility levels, each carrying the int code FeedStatus stores as privateStatus.
 */
package app.feed.model;

public enum Visibility {
    SELF_ONLY(1),
    FRIENDS(2);

    private final int value;

    private Visibility(int n2) {
        this.value = n2;
    }

    public final int getValue() {
        return this.value;
    }
}
