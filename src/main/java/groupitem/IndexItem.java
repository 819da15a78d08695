package groupitem;

import java.util.Objects;

import diff.DiffItem;

/**
 * A section heading of the share panel's group list (the initial letter its rows share); two
 * headings with the same text are the same item.
 */
public final class IndexItem implements DiffItem {
    private final String text;

    public IndexItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexItem && Objects.equals(text, ((IndexItem) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
