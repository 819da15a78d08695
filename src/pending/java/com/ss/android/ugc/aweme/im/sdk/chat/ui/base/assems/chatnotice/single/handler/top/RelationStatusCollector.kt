package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import relation.RelationChangeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RelationStatusCollector(private val banner: SnailRelationBanner)
    : FlowCollector<RelationChangeEvent> {

    /**
     * Events without a status are ignored. The status is written into the banner's current user in
     * place before re-rendering. If there is no current user, bindUser(null) hides the banner.
     */
    override suspend fun emit(value: RelationChangeEvent) {
        val status = value.relationStatus?.toInt() ?: return
        banner.currentUser?.setRelationStatus(status)
        banner.bindUser(banner.currentUser)
    }
}
