/*
 * Orders items by comparing their protocol types; both arguments must implement
 * IMMessageListProtocol, or the casts fail at runtime instead of returning a result.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
import java.util.Comparator

@Suppress("unchecked_cast")
class MessageIndexComparator<T> : Comparator<T> {
    override fun compare(
        p0: T,
        p1: T
    ): Int {
        return compareValues(
            (p0 as IMMessageListProtocol<*>).getProtocolType(),
            (p1 as IMMessageListProtocol<*>).getProtocolType()
        )
    }
}
