/*
 * Observer that is handed each FilterUpdate as it arrives.
 */
package app.filter3;

import app.filtermodel.FilterObserver;
import app.filtermodel.FilterUpdate;

public interface FilterStateListener extends FilterObserver {
    void onFilterUpdate(FilterUpdate filterUpdate);
}
