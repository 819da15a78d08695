// Stand-in for the hybrid container SDK's kit API: a plugin that configures a page's view once it is made
// (hybrid.web.plugin.SafeBrowsingPlugin turns safe browsing off where the page asks).
package kitapi;

import core.HybridView;
import spark.HybridContext;

public interface KitViewConfigurator {
    void applySafeBrowsing(HybridView kitView, HybridContext hybridContext);
}
