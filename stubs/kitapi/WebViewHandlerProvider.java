// Stand-in for the hybrid container SDK's kit API: a plugin that hands a web page its handler, the
// controller of the page's kit (hybrid.web.plugin.HybridWebPlugin gives the one registered for the
// page's container).
package kitapi;

import bridge2.FullKit;
import spark.HybridContext;

public interface WebViewHandlerProvider {
    FullKit getWebViewHandler(HybridContext hybridContext);
}
