/*
 * Result value holding four strings that have no setter. The only constructor sets all four to
 * empty strings, so every instance carries the same contents. Resolution goes to the shared
 * default in UpdateResultDefaults.
 */
package app.feed.key;

import update.UpdateResult;
import update.UpdateResultDefaults;

public final class StringQuad implements UpdateResult {

    private final String first;

    private final String second;

    private final String third;

    private final String fourth;

    public StringQuad() {
        this.first = "";
        this.second = "";
        this.third = "";
        this.fourth = "";
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final String getThird() {
        return third;
    }

    public final String getFourth() {
        return fourth;
    }

    /**
     * Passes this instance to the shared default resolver.
     */
    public UpdateResult resolve() {
        return UpdateResultDefaults.resolve(this);
    }
}
