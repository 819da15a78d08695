/*
 * An immutable value whose equality covers all four fields. This lets two snapshots of one filter
 * compare equal only when its state and both paths match.
 */
package filtermodel;

import java.util.Objects;

/** A filter's download state and, once downloaded, its file and folder (empty before). */
public final class FilterInfo {
    private final int id;
    private final FilterInfoState state;
    private final String filterFilePath;
    private final String filterFolder;

    public FilterInfo(int id, FilterInfoState state, String filterFilePath, String filterFolder) {
        this.id = id;
        this.state = state;
        this.filterFilePath = filterFilePath;
        this.filterFolder = filterFolder;
    }

    public int getId() {
        return id;
    }

    public FilterInfoState getState() {
        return state;
    }

    public String getFilterFilePath() {
        return filterFilePath;
    }

    public String getFilterFolder() {
        return filterFolder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterInfo)) {
            return false;
        }
        FilterInfo info = (FilterInfo) other;
        // The paths go through Objects.equals, so null paths compare without throwing. state is
        // compared by identity.
        return id == info.id && state == info.state && Objects.equals(filterFilePath, info.filterFilePath)
                && Objects.equals(filterFolder, info.filterFolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal infos land in the same hash
        // bucket.
        return Objects.hash(id, state, filterFilePath, filterFolder);
    }

    @Override
    public String toString() {
        return "FilterInfo(id=" + id + ", state=" + state + ", filterFilePath=" + filterFilePath + ", filterFolder=" + filterFolder + ')';
    }
}
