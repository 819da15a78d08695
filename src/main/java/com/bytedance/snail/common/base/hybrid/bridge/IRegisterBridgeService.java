package com.bytedance.snail.common.base.hybrid.bridge;

/**
 * A module's bridge registrar: the service locator gives every implementation (AccountBridgeRegister,
 * ...), and app.hybrid3.AppBridgeInitializer has each register its module's bridge methods in the bridge
 * registry after the built-in ones.
 */
public interface IRegisterBridgeService {
    void registerBridges();
}
