package com.bytedance.snail.ugc.impl.camera.effectplatform;

import solvivo.SolviVoApi;
import solvivo.SolviVoConfig;

/**
 * Makes an effect platform from its config (service.locator.ServiceRegistry registers
 * EffectPlatformFactory under this interface; solvivo.SolviVoProvider looks it up).
 */
public interface ISolviVoFactory {
    SolviVoApi create(SolviVoConfig config);
}
