package com.ss.android.ugc.aweme.im.lightinteract.api.strategy

import lightinteractstrategy.StrategyScene

/** The light-interaction strategies (which interactions a scene offers), kept and fetched by scene. */
interface IStrategyPlatformService {
    fun hasStrategy(scene: StrategyScene): Boolean

    suspend fun fetchStrategies(scenes: List<StrategyScene>)

    /** The strategies kept on the device. */
    fun getLocalStore(): LocalStore

    interface LocalStore {
        /** Drops every kept strategy. */
        fun reset()
    }
}
