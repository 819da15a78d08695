/*
 * Business tags, each with a fixed string value that NodeHashKt puts first in its hash input.
 */
package app.ui.node;

public enum BusinessTag {

    INTERACTION("interaction"),
    SNAIL("add_snail"),
    TIKTOK("add_tiktok"),
    EDIT("edit");

    private final String value;

    BusinessTag(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
