/*
 * Registers AccountBridge with the shared BridgeRegistry when registerBridges runs. Mask 6 with
 * the two nulls leaves the second and third arguments at their defaults.
 */
package com.bytedance.snail.account.impl.bridge;

import com.bytedance.snail.common.base.hybrid.bridge.IRegisterBridgeService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import bridge.BridgeRegistry;

import accountbridge.AccountBridge;

@ServiceImpl
public final class AccountBridgeRegister implements IRegisterBridgeService {
    @Override
    public void registerBridges() {
        BridgeRegistry.register$default(BridgeRegistry.INSTANCE, AccountBridge.class, null, null, 6, null);
    }
}
