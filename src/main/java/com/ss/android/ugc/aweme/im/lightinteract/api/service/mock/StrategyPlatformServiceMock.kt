package com.ss.android.ugc.aweme.im.lightinteract.api.service.mock

import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService
import lightinteractstrategy.StrategyScene

/**
 * The strategy platform that the service registry names for IStrategyPlatformService: the light
 * interaction engine is not part of this app (see QuavoRiaPlatformServiceImpl), so no scene has a
 * strategy and a fetch finds none.
 */
class StrategyPlatformServiceMock : IStrategyPlatformService {
    override fun hasStrategy(scene: StrategyScene): Boolean = false

    override suspend fun fetchStrategies(scenes: List<StrategyScene>) = Unit

    /** No strategy is kept, so a reset has nothing to drop. */
    override fun getLocalStore(): IStrategyPlatformService.LocalStore = object : IStrategyPlatformService.LocalStore {
        override fun reset() = Unit
    }
}
