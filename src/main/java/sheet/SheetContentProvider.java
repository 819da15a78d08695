/*
 * Supplies a sheet's content view and whether that content scrolls.
 */
package sheet;

import android.view.View;

public interface SheetContentProvider {
    View getContentView();

    boolean isContentScrollable();
}
