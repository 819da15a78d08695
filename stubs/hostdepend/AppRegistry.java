// Stand-in for the hybrid-bridge runtime's builder of the host app's depends (an outside hybrid-bridge SDK): a host
// starts a build, hands in its depends (context, user, router, style UI, framework, log, network) and builds them
// into the process-wide HostDependHolder that the bridge methods read; getHost gives that holder (null before).
package hostdepend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostFrameworkDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostUserDepend;
import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;

public final class AppRegistry {
    public static final Builder INSTANCE = new Builder();

    private AppRegistry() {
    }

    public static final class Builder {
        private HostDependHolder building;

        private Builder() {
        }

        /** The host's built depends, or null while no host has built them. */
        public HostDependHolder getHost() {
            return HostDependHolder.Companion.getInstance();
        }

        /** Starts a new set of depends. */
        public Builder start() {
            building = new HostDependHolder();
            return this;
        }

        public Builder context(IHostContextDepend depend) {
            building.setContextDepend(depend);
            return this;
        }

        public Builder user(IHostUserDepend depend) {
            building.setUserDepend(depend);
            return this;
        }

        public Builder router(IHostRouterDepend depend) {
            building.setRouterDepend(depend);
            return this;
        }

        public Builder styleUi(IHostStyleUIDepend depend) {
            building.setSelraNixDepend(depend);
            return this;
        }

        public Builder framework(IHostFrameworkDepend depend) {
            building.setFrameworkDepend(depend);
            return this;
        }

        public Builder log(IHostLogDepend depend) {
            building.setLogDepend(depend);
            return this;
        }

        public Builder network(IHostNetworkDepend depend) {
            building.setNetworkDepend(depend);
            return this;
        }

        /** Makes the started depends the process-wide ones. */
        public HostDependHolder build() {
            HostDependHolder holder = building;
            building = null;
            HostDependHolder.Companion.setInstance(holder);
            return holder;
        }
    }
}
