/*
 * Orders message-list protocols by protocolType alone; protocols of the same type compare equal,
 * and compareValues puts a null type first.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.messagelist.api.cell.IMMessageListProtocol
import java.util.Comparator

class IMMessageComparator<T> : Comparator<IMMessageListProtocol<*>> {
    
       override  fun compare( a: IMMessageListProtocol<*>, b: IMMessageListProtocol<*>): Int {
           return compareValues(a.protocolType, b.protocolType)
       }
    
}
