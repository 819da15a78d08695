// Stand-in for the device-benchmark SDK's native strategy registry: registering an app id reaches no native layer here.
package com.benchmark.runtime.nativePort;

public final class BXStrategyManagePort {
    public void registerStrategy(int appId) {
    }
}
