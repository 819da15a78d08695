package filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.filter3.FilterDownloadCallback;
import app.filter3.FilterManager;
import app.filter3.FilterPaths;
import filterdata.FilterMeta;
import filterfile.FilterFileLayout;

/**
 * Stand-in for the filter module's installed-filter manager over a file layout: a filter is installed
 * when its folder exists and holds files. Download callbacks are kept (this module downloads nothing).
 */
public class BaseFilterLayout implements FilterManager {
    private final FilterFileLayout layout;
    private final List<FilterDownloadCallback> callbacks = new ArrayList<>();

    public BaseFilterLayout(FilterFileLayout layout) {
        this.layout = layout;
    }

    public boolean isFilterAvailable(FilterMeta filter) {
        return isFolderReady(filter.getId());
    }

    protected boolean isFolderReady(int index) {
        File[] files = new File(getFolderPath(index)).listFiles();
        return files != null && files.length > 0;
    }

    protected String getFolderPath(int index) {
        return layout.getFolderPath(index);
    }

    @Override
    public void addCallback(FilterDownloadCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public FilterPaths getFilterPaths(int filterCode) {
        String folder = getFolderPath(filterCode);
        return new FilterPaths(folder, folder);
    }

    @Override
    public boolean isFilterValid(int filterCode) {
        return isFolderReady(filterCode);
    }

    @Override
    public boolean isInstalled(FilterMeta filterMeta) {
        return isFilterAvailable(filterMeta);
    }
}
