// Stand-in for the hybrid-bridge runtime's holder of the host app's depends (an outside hybrid-bridge SDK):
// the style-UI depend, which the host UI bridges ask to show toasts, dialogs, loading and action
// sheets, and the thread-pool depend the bridges' background work may run on. The process-wide holder is empty until a host sets one.
package hostdepend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend;

public final class HostDependHolder {
    public static final Companion Companion = new Companion();
    private static HostDependHolder current;

    private IHostStyleUIDepend selraNixDepend;
    private IHostThreadPoolExecutorDepend threadPoolDepend;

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
