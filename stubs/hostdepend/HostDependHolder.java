// Stand-in for the hybrid-bridge runtime's holder of the host app's depends (an outside hybrid-bridge SDK):
// here only the style-UI depend, which the host UI bridges ask to show toasts, dialogs, loading and action
// sheets. The process-wide holder is empty until a host sets one.
package hostdepend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;

public final class HostDependHolder {
    public static final Companion Companion = new Companion();
    private static HostDependHolder current;

    private IHostStyleUIDepend selraNixDepend;

    public IHostStyleUIDepend getSelraNixDepend() {
        return selraNixDepend;
    }

    public void setSelraNixDepend(IHostStyleUIDepend depend) {
        this.selraNixDepend = depend;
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
