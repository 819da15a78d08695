// Stand-in for the hybrid container SDK's kit API: a plugin that hands each page the lifecycle
// callback its kit view reports to (hybrid.web.plugin.HybridDelegatePlugin gives the container's).
package kitapi;

import hybridlifecycle.LifecycleCallback;
import spark.HybridContext;

public interface LifecycleCallbackProvider {
    LifecycleCallback createPageCallback(HybridContext hybridContext);
}
