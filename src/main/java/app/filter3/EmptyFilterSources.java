/*
 * Provides one shared FilterSource that holds no filters: it lists nothing, gives empty paths for
 * any code and rejects every filter meta passed to it.
 */
package app.filter3;

import app.filterpaths.FilterPathsDefaults;
import kotlin.collections.CollectionsKt;

import java.util.List;

import filterdata.FilterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyFilterSources {
    /**
     * Created once when the class loads. getEmpty returns it every time, so all callers share this
     * one instance, which keeps no state.
     */
    private static final FilterSource EMPTY = new FilterSource() {
        @Override // app.filter3.FilterSource
        public List<FilterMeta> getFilterMetas() {
            return CollectionsKt.emptyList();
        }

        @Override // app.filter3.FilterSource
        public FilterPaths getPaths(int filterCode) {
            return FilterPathsDefaults.empty();
        }

        @Override // app.filter3.FilterSource
        public boolean accepts(FilterMeta filterMeta) {
            Intrinsics.checkNotNullParameter(filterMeta, "filterMeta");
            return false;
        }
    };

    public static final FilterSource getEmpty() {
        return EMPTY;
    }
}
