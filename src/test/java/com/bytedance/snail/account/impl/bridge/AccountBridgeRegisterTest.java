/*
 * Checks that AccountBridgeRegister is among the IRegisterBridgeService implementations that
 * ServiceLocator returns. It also checks that, after AppBridgeInitializer.initialize runs, the web
 * bridge registry maps x.getUserInfo to AccountBridge alongside the built-in x.showToast, which
 * maps to ShowToastHandler.
 */
package com.bytedance.snail.account.impl.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import accountbridge.AccountBridge;

import app.hybrid3.AppBridgeInitializer;
import app.hostui.ShowToastHandler;

import bridge.BridgeRegistry;
import bridge.BridgeType;

import com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService;

import hostdepend.HostDependHolder;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class AccountBridgeRegisterTest {

    @After
    public void resetHost() {
        // The test also clears HostDependHolder's instance before initializing; clearing it again
        // afterwards keeps later tests from inheriting whatever the initializer set.
        HostDependHolder.Companion.setInstance(null);
    }

    /**
     * The bridge initializer runs the account module's registrar, which the service locator finds: the account
     * SDK's bridge answers x.getUserInfo beside the built-in methods.
     */
    @Test
    public void theBridgeInitializerRunsTheAccountRegistrarFoundByTheServiceLocator() {
        Set<IRegisterBridgeService> registrars = ServiceLocator.instance().getAll(IRegisterBridgeService.class);
        assertTrue(registrars.stream().anyMatch(r -> r instanceof AccountBridgeRegister));

        HostDependHolder.Companion.setInstance(null);
        AppBridgeInitializer.initialize();

        // Reads the methods registered for the WEB bridge type, as a map from method name to
        // handler class.
        Map<String, Class<?>> methods = BridgeRegistry.getBridges$default(BridgeRegistry.INSTANCE, BridgeType.WEB, null, 2, null);
        assertEquals(ShowToastHandler.class, methods.get("x.showToast"));
        assertEquals(AccountBridge.class, methods.get("x.getUserInfo"));
    }
}
