package com.ss.android.ugc.aweme.im.sdk.common.controller.block

import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The block-user controller. Its State (registered in the service locator under
 * IBlockUserController.State) carries the block events to every collector.
 */
class BlockUserController {
    class State : IBlockUserController.State {
        private val events = MutableSharedFlow<IBlockUserController.BlockEvent>(extraBufferCapacity = 16)

        override fun flow(): Flow<IBlockUserController.BlockEvent> = events.asSharedFlow()
    }
}
