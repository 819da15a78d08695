package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chatstate.FetchLogger
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for FetchLogger.refreshMessageList, whose value is an AssemEvent.
 */
internal object RefreshMessageListGetter : PropertyReference1Impl(
    FetchLogger::class.java, "refreshMessageList", "getRefreshMessageList()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        // A receiver that is not a FetchLogger throws ClassCastException.
        return (receiver as FetchLogger).refreshMessageList
    }
}
