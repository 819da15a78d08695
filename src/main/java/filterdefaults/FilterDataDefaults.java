package filterdefaults;

import filtermodel.FilterData;

import java.util.Collections;

/** The filter list before any was fetched: no categories, no filters. */
public final class FilterDataDefaults {
    private FilterDataDefaults() {
    }

    public static FilterData empty() {
        return new FilterData(Collections.emptyList());
    }
}
