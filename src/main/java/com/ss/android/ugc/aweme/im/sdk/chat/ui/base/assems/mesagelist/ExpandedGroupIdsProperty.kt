/*
 * Wraps the expandedGroups getter of InlineCollapseState as a property reference, so the set can
 * be read from a state object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import collapse.InlineCollapseState
import kotlin.jvm.internal.PropertyReference1Impl

internal object ExpandedGroupIdsProperty : PropertyReference1Impl(InlineCollapseState::class.java, "expandedGroups", "getExpandedGroups()Ljava/util/Set;", 0) {
   override fun get(receiver: Any?): Any? {
      // The receiver must be an InlineCollapseState; any other value, including null, makes the
      // cast throw.
      return (receiver as InlineCollapseState).expandedGroups;
   }
}
