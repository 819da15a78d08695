// Stand-in for the XBridge SDK's holder of the host's router depend (an outside hybrid-bridge SDK): a page's
// container may hand one to a bridge method; the process-wide holder is empty until a host sets one.
package depend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;

public final class RouterDependHolder {
    public static final Companion Companion = new Companion();
    private static RouterDependHolder current;

    private IHostRouterDepend routerDepend;

    public IHostRouterDepend getRouterDepend() {
        return routerDepend;
    }

    public void setRouterDepend(IHostRouterDepend depend) {
        this.routerDepend = depend;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The process-wide holder, or null when no host set one. */
        public RouterDependHolder getInstance() {
            return current;
        }

        public void setInstance(RouterDependHolder holder) {
            current = holder;
        }
    }
}
