package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2
import tracestep.ChatTraceStep
import kotlin.jvm.internal.Ref

/**
 * Submits the new message list and runs the callback.
 */
private fun submitNewMessageListCoroutine(
    inspector: ChatTraceStep,
    thisAssem: MessageListAssem,
    messageList: Ref.ObjectRef<List<Message2>>,
    callBack: () -> Unit
) {
    // switch thread
    inspector.step("switch_thread")
    // The view model gets the display list before the adapter is given it, and the callback runs
    // only after submitList returns.
    thisAssem.messageListVM.setDisplayList(messageList.element)
    // display list set
    inspector.step("set_display_list")
    thisAssem.messageAdapter.submitList(thisAssem.convertMessages(messageList.element))

    // callBack
    inspector.step("onSubmitListComplete")
    // The marks bracket the callback, so its own time is measured apart from the submit.
    callBack()
    inspector.step("submitListCallback")
}
