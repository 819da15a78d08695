package com.ss.android.ugc.aweme.im.sdk.common.controller.block

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.compliance.block.BlockUserApiHolder
import app.events2.EventDispatcher
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import complianceres.ComplianceStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.DefaultConstructorMarker
import service.locator.ServiceLocator

/**
 * The block-user controller: block() asks the signed-in user to confirm, posts the block (for a
 * blocked user, the unblock) to the backend, then marks the user's new state in the IM user store,
 * tells it on State (registered in the service locator under IBlockUserController.State) to every
 * collector, logs it and calls onBlock with the user (onUnblock too after an unblock).
 */
class BlockUserController(
    private val activity: Activity,
    private val user: IMUser?,
    private val enterFrom: String,
    private val enterMethod: String,
    private val fromGroup: String?,
    private val onBlock: ((IMUser) -> Unit)?,
    private val onUnblock: ((IMUser) -> Unit)?,
    private val category: String?,
    private val conversationId: String?,
    private val businessId: BusinessID?,
    private val enterFromDetailed: SnailEnterFrom?,
) : IBlockUserController {

    /** The Java callers' form: bit 16 << n of mask gives parameter 4 + n its default (none; the business SNAIL_IM). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        activity: Activity, user: IMUser?, enterFrom: String, enterMethod: String, fromGroup: String?,
        onBlock: ((IMUser) -> Unit)?, onUnblock: ((IMUser) -> Unit)?, category: String?, conversationId: String?,
        businessId: BusinessID?, enterFromDetailed: SnailEnterFrom?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        activity, user, enterFrom, enterMethod,
        if (mask and 16 != 0) null else fromGroup,
        if (mask and 32 != 0) null else onBlock,
        if (mask and 64 != 0) null else onUnblock,
        if (mask and 128 != 0) null else category,
        if (mask and 256 != 0) null else conversationId,
        if (mask and 512 != 0) BusinessID.SNAIL_IM else businessId,
        if (mask and 1024 != 0) null else enterFromDetailed,
    )

    /** Whether the user was blocked elsewhere (from the report page) while this controller is up. */
    var blocked: Boolean = false

    override fun block(onSuccess: (() -> Unit)?, onFail: (() -> Unit)?) {
        val target = user
        if (target == null || target.uid.isNullOrEmpty()) {
            onFail?.invoke()
            return
        }
        // A blocked user (or one blocked from the report page meanwhile) is unblocked.
        val block = !(target.isBlock || blocked)
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(if (block) R.string.block_user_title else R.string.unblock_user_title, target.displayName ?: ""))
            .setMessage(if (block) R.string.block_user_message else R.string.unblock_user_message)
            .setPositiveButton(if (block) R.string.block_user_confirm else ComplianceStrings.unblock) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            BlockUserApiHolder.getBlockUserApi()
                                .blockUser(target.uid, target.secUid.orEmpty(), if (block) 1 else 0, 0).checkValid<BaseResponse>()
                        }
                    }.onFailure { onFail?.invoke() }.onSuccess {
                        target.isBlock = block
                        blocked = false
                        IMContactApi.getInstance().getUserService().updateUsers(listOf(target))
                        (ServiceLocator.instance().get(IBlockUserController.State::class.java) as? State)
                            ?.emit(IBlockUserController.BlockEvent(target.uid, block))
                        EventDispatcher.INSTANCE.getEventLogger().logMap(if (block) "block_user" else "unblock_user", buildMap {
                            put("to_user_id", target.uid)
                            put("enter_from", enterFromDetailed?.toString() ?: enterFrom)
                            put("enter_method", enterMethod)
                            category?.let { put("chat_type", it) }
                            conversationId?.let { put("conversation_id", it) }
                            fromGroup?.let { put("group_id", it) }
                        })
                        onBlock?.invoke(target)
                        if (!block) onUnblock?.invoke(target)
                        onSuccess?.invoke()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onFail?.invoke() }
            .show()
    }

    class State : IBlockUserController.State {
        private val events = MutableSharedFlow<IBlockUserController.BlockEvent>(extraBufferCapacity = 16)

        override fun flow(): Flow<IBlockUserController.BlockEvent> = events.asSharedFlow()

        /** Tells every collector of a block or unblock. */
        fun emit(event: IBlockUserController.BlockEvent) {
            events.tryEmit(event)
        }
    }
}
