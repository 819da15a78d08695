// Stand-in for the hybrid container SDK's page listener: told when a page view starts loading and when it
// fails.
package hybrid.core;

import core.HybridView;

public interface HybridListener {
    void onLoad(HybridView view, String url);

    void onLoadError(HybridView view, String url, HybridLoadError error);
}
