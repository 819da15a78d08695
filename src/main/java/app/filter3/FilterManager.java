/*
 * Looks up filters by code or meta, giving their paths, validity and installed status, and
 * registers callbacks for download outcomes.
 */
package app.filter3;

import app.filtermodel.FilterBase;
import filterdata.FilterMeta;

public interface FilterManager extends FilterBase {
    void addCallback(FilterDownloadCallback filterDownloadCallback);

    FilterPaths getFilterPaths(int filterCode);

    boolean isFilterValid(int filterCode);

    boolean isInstalled(FilterMeta filterMeta);
}
