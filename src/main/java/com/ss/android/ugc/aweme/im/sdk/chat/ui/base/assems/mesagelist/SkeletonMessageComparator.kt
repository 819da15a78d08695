/*
 * Orders skeleton message-list protocols by protocolType only, so two protocols of the same type
 * tie at 0 whatever else differs; a null type sorts before any non-null one.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol
import java.util.Comparator

class SkeletonMessageComparator<T> : Comparator<SkeletonMessageListProtocol<*, *>> {
    
       override  fun compare( a: SkeletonMessageListProtocol<*, *>, b: SkeletonMessageListProtocol<*, *>): Int {
           return compareValues(a.protocolType, b.protocolType)
       }
    
}
