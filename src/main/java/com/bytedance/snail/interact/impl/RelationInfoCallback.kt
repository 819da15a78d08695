/*
 * Forwards relation info to an optional callback, replacing a null relation type with the stored
 * user's relationType.
 */
package com.bytedance.snail.interact.impl

import com.ss.android.ugc.aweme.profile.model.User

class RelationInfoCallback(
    private val callback: ((String, Int?) -> Unit)?,
    private val user : User
): (String, Int?) -> Unit {

    override fun invoke(relationInfo: String, relationType: Int?) {
        this.callback?.invoke(relationInfo, relationType ?: user.relationType)
    }
}
