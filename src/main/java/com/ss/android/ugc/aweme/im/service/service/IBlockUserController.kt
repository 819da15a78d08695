package com.ss.android.ugc.aweme.im.service.service

import kotlinx.coroutines.flow.Flow

/**
 * Blocking users. State is the service (in the service locator) that tells of each block or
 * unblock: the user's uid and whether that user is now blocked.
 */
interface IBlockUserController {
    interface State {
        fun flow(): Flow<BlockEvent>
    }

    data class BlockEvent(val uid: String, val isBlock: Boolean)
}
