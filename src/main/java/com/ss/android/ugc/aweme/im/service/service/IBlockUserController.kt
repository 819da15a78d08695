package com.ss.android.ugc.aweme.im.service.service

import kotlinx.coroutines.flow.Flow

/**
 * Blocking users. State is the service (in the service locator) that tells of each block or
 * unblock: the user's uid and whether that user is now blocked.
 */
interface IBlockUserController {
    /** Blocks the controller's user (unblocks a blocked one) once the signed-in user confirms and the backend takes it; onSuccess then, onFail when none is made. */
    fun block(onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null)

    interface State {
        fun flow(): Flow<BlockEvent>
    }

    data class BlockEvent(val uid: String, val isBlock: Boolean)

    companion object {
        /** block with its Java callers' default mask: bit 1 gives no onSuccess, bit 2 no onFail. */
        @Suppress("UNUSED_PARAMETER")
        fun block(controller: IBlockUserController, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?, mask: Int, marker: Any?) =
            controller.block(if (mask and 1 != 0) null else onSuccess, if (mask and 2 != 0) null else onFail)
    }
}
