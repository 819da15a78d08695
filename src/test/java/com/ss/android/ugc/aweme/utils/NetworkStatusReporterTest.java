/*
 * Checks that NetworkStatusReporter.addLaunchNetworkStatus returns without an exception when the
 * registered provider for LaunchNetworkStatus throws on lookup.
 */
package com.ss.android.ugc.aweme.utils;

import org.junit.Test;

import network.LaunchNetworkStatus;
import service.locator.ServiceRegistry;

public class NetworkStatusReporterTest {

    @Test
    public void aFailingStatusServiceLookupDoesNotReachTheReporter() {
        String name = LaunchNetworkStatus.class.getName();
        ServiceRegistry.getInstance().providers.put(name, () -> {
            throw new IllegalStateException("no network status");
        });
        try {
            NetworkStatusReporter.addLaunchNetworkStatus("publish", null);
        } finally {
            ServiceRegistry.getInstance().providers.remove(name);
        }
    }
}
