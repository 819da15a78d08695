package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import relation.RelationChangeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RelationStatusCollector(private val banner: SnailRelationBanner)
    : FlowCollector<RelationChangeEvent> {

    /**
     * The new relation status is written into the banner's current user in
     * place before re-rendering. If there is no current user, bindUser(null) hides the banner.
     */
    override suspend fun emit(value: RelationChangeEvent) {
        val status = value.newRelationType
        banner.currentUser?.setRelationStatus(status)
        banner.bindUser(banner.currentUser)
    }
}
