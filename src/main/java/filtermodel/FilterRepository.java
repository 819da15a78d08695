package filtermodel;

import app.filtermodel.FilterUpdate;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The camera's filter list and each filter's download state: fetched (from the cache, or forced
 * from the server) and observed.
 */
public interface FilterRepository extends FilterUpdate {
    /** Fetches the list; the first minimumAmount filters (-1: all) not yet downloaded are preloaded. */
    void fetchData(boolean isForced, int minimumAmount);

    Observable<FilterData> fetchDataWithReturn(boolean isForced);

    Observable<FilterData> observeFilterData();

    Observable<Map<Integer, FilterInfo>> observeFilterInfo();

    FilterInfoState getFilterState(int filterId);

    FilterManagerValue getFilterManager();
}
