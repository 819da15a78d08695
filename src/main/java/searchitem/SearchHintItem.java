package searchitem;

import java.util.Objects;

import diff.DiffItem;

/**
 * The row a contact search shows instead of results when nothing matches: its hint text.
 */
public final class SearchHintItem implements DiffItem {
    private final String hint;

    public SearchHintItem(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SearchHintItem && Objects.equals(((SearchHintItem) other).hint, hint);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(hint);
    }
}
