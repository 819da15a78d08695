// Stand-in for the Spark container SDK's page provider: what a page's context holds (as a service under this type)
// to give the page its name and its web client.
package albedor;

import webclient.HybridWebViewClient;

public interface PageProvider {
    String name();

    HybridWebViewClient getPageTracker();
}
