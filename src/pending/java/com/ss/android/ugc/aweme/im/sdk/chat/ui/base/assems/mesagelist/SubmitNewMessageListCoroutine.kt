package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2
import conversation.Inspector
import kotlin.jvm.internal.Ref

/**
 * Submits the new message list and runs the callback.
 */
private fun submitNewMessageListCoroutine(
    inspector: Inspector,
    thisAssem: MessageListAssem,
    messageList: Ref.ObjectRef<List<Message2>>,
    callBack: () -> Unit
) {
    // switch thread
    inspector.mark("switch_thread")
    // The presenter gets the display list before the controller submits it, and the callback runs
    // only after submitList returns.
    thisAssem.listPresenter().setDisplayList(messageList.element)
    // display list set
    inspector.mark("set_display_list")
    thisAssem.displayController().submitList(messageList.element)

    // callBack
    inspector.mark("onSubmitListComplete")
    // The marks bracket the callback, so its own time is measured apart from the submit.
    callBack()
    inspector.mark("submitListCallback")
}
