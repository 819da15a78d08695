package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import fo1.InlineCollapseState
import kotlin.jvm.internal.PropertyReference1Impl

internal object ExpandedGroupIdsProperty : PropertyReference1Impl(InlineCollapseState::class.java, "expandedGroupIds", "getExpandedGroupIds()Ljava/util/Set;", 0) {
   /**
    * A null receiver, or one that is not an InlineCollapseState, makes this cast throw.
    */
   override fun get(receiver: Any?): Any? {
      return (receiver as InlineCollapseState).expandedGroupIds;
   }
}
