// Stand-in for the hybrid-bridge runtime's holder of the host app's depends (an outside hybrid-bridge SDK):
// the style-UI depend, which the host UI bridges ask to show toasts, dialogs, loading and action
// sheets, the thread-pool depend the bridges' background work may run on, and the context and log depends
// (what the host tells about itself and its common log params), the network depend (its common API params) and the
// framework depend (the page's container), the router depend (closes and opens pages) and the user depend (the
// signed-in user). The process-wide holder is empty until a host sets one (hostdepend.AppRegistry builds it).
package hostdepend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostFrameworkDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;
import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;

public final class HostDependHolder {
    public static final Companion Companion = new Companion();
    private static HostDependHolder current;

    private IHostStyleUIDepend selraNixDepend;
    private IHostThreadPoolExecutorDepend threadPoolDepend;
    private IHostContextDepend contextDepend;
    private IHostLogDepend logDepend;
    private IHostNetworkDepend networkDepend;
    private IHostFrameworkDepend frameworkDepend;
    private IHostRouterDepend routerDepend;
    private IHostUserDepend userDepend;

    public IHostRouterDepend getRouterDepend() {
        return routerDepend;
    }

    public void setRouterDepend(IHostRouterDepend depend) {
        this.routerDepend = depend;
    }

    public IHostUserDepend getUserDepend() {
        return userDepend;
    }

    public void setUserDepend(IHostUserDepend depend) {
        this.userDepend = depend;
    }

    public IHostNetworkDepend getNetworkDepend() {
        return networkDepend;
    }

    public void setNetworkDepend(IHostNetworkDepend depend) {
        this.networkDepend = depend;
    }

    public IHostFrameworkDepend getFrameworkDepend() {
        return frameworkDepend;
    }

    public void setFrameworkDepend(IHostFrameworkDepend depend) {
        this.frameworkDepend = depend;
    }

    public IHostContextDepend getContextDepend() {
        return contextDepend;
    }

    public void setContextDepend(IHostContextDepend depend) {
        this.contextDepend = depend;
    }

    public IHostLogDepend getLogDepend() {
        return logDepend;
    }

    public void setLogDepend(IHostLogDepend depend) {
        this.logDepend = depend;
    }

    public IHostStyleUIDepend getSelraNixDepend() {
        return selraNixDepend;
    }

    public void setSelraNixDepend(IHostStyleUIDepend depend) {
        this.selraNixDepend = depend;
    }

    public IHostThreadPoolExecutorDepend getThreadPoolDepend() {
        return threadPoolDepend;
    }

    public void setThreadPoolDepend(IHostThreadPoolExecutorDepend depend) {
        this.threadPoolDepend = depend;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The process-wide holder, or null when no host set one. */
        public HostDependHolder getInstance() {
            return current;
        }

        public void setInstance(HostDependHolder holder) {
            current = holder;
        }
    }
}
