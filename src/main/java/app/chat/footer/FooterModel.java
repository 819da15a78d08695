package app.chat.footer;

import diff.DiffItem;

import java.util.Objects;

/**
 * A see-more footer row of the group detail page: its label (a plurals resource formatted by count
 * when count is set, else a string resource) and what a tap does.
 */
public final class FooterModel implements DiffItem {
    /** What a tap on the footer does. */
    public interface Action {
        void onClick();
    }

    private final Integer count;
    private final int textRes;
    private final Action action;

    public FooterModel(Integer count, int textRes, Action action) {
        this.count = count;
        this.textRes = textRes;
        this.action = action;
    }

    public Integer getCount() {
        return count;
    }

    public int getTextRes() {
        return textRes;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterModel)) {
            return false;
        }
        FooterModel that = (FooterModel) other;
        return textRes == that.textRes && Objects.equals(count, that.count) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, textRes, action);
    }
}
