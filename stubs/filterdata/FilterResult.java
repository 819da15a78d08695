package filterdata;

import java.util.List;

/** Stand-in for the filter module's fetch result: the panel's filters. */
public class FilterResult {
    private final List<FilterMeta> filters;

    public FilterResult(List<FilterMeta> filters) {
        this.filters = filters;
    }

    public List<FilterMeta> getFilters() {
        return filters;
    }
}
