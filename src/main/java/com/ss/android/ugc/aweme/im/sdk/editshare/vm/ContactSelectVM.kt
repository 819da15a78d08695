package com.ss.android.ugc.aweme.im.sdk.editshare.vm

import com.bytedance.assem.arch.viewModel.AssemViewModel
import contactselect.ContactSelectState
import sharetarget.SendStatus
import sharetarget.ShareTargetItem

/**
 * The edit-share page's targets: sending to one marks it sending (the user may undo), undoing marks it
 * not sent, and a sent one asks for its chat to open.
 */
class ContactSelectVM : AssemViewModel<ContactSelectState>() {

    override fun defaultState(): ContactSelectState = ContactSelectState()

    fun send(item: ShareTargetItem) = updateStatus(item, SendStatus.SENDING)

    fun undoSend(item: ShareTargetItem) = updateStatus(item, SendStatus.NOT_SEND)

    fun openChat(item: ShareTargetItem) = setState { copy(chatToOpen = item) }

    /** What every event of the page carries. */
    fun logParams(): Map<String, String> = mapOf("enter_from" to "edit_share")

    private fun updateStatus(item: ShareTargetItem, status: SendStatus) = setState {
        copy(items = items.map { if (it.areItemsTheSame(item)) it.copy(sendStatus = status) else it })
    }
}
