/*
 * Header, footer and empty-state view slots, each null until a subclass overrides it.
 */
package app.popup;

import android.view.View;

public abstract class SparkPageSlots {

    public View getHeaderView() {
        return null;
    }

    public View getFooterView() {
        return null;
    }

    public View getEmptyView() {
        return null;
    }

}
