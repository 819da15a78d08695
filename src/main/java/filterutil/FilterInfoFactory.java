package filterutil;

import filtermodel.FilterInfo;
import filtermodel.FilterInfoState;

/** The info of a filter the repository has heard nothing of yet: unknown state, no paths. */
public final class FilterInfoFactory {
    private FilterInfoFactory() {
    }

    public static FilterInfo create(int id) {
        return new FilterInfo(id, FilterInfoState.FILTER_STATE_UNKNOWN, "", "");
    }
}
