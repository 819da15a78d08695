package trackconfig;

import app.btm.ViewClickRegistry;
import app.pageview.PageDataProvider;

/**
 * The page data of a tab that page tracking follows (PageTracker.attachProvider): what a click on
 * it reports, and whether the tab can be selected. Its page key comes from the view it is attached to.
 */
public abstract class TrackConfig extends PageDataProvider {
    protected TrackConfig() {
        super("");
    }

    public abstract ViewClickRegistry.ClickListener getClickListener();

    public abstract boolean isSelectable();
}
