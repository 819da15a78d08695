// Stand-in for the Spark container SDK's page provider base (an app's provider extends it): no web client by default.
package pageprovider;

import albedor.PageProvider;
import webclient.HybridWebViewClient;

public abstract class BasePageProvider implements PageProvider {
    @Override
    public HybridWebViewClient getPageTracker() {
        return null;
    }
}
