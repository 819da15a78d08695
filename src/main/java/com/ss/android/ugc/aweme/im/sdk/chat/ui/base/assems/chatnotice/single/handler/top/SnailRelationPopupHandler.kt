package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticeType
import app.im.session.ImConversationWithUser
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.SnailRelationPopup

/**
 * The single chat's relation popup (SNAIL_RELATION_POPUP, triggered a while after a chat with a
 * stranger opens): put in a container at the end of the notice area on first show, the container
 * showing once the popup has a friend request or a connect suggestion to show.
 */
class SnailRelationPopupHandler(
    private val noticeArea: ViewGroup,
    private val session: ImConversationWithUser,
    private val owner: LifecycleOwner,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.SNAIL_RELATION_POPUP) {

    private var popup: SnailRelationPopup? = null

    override suspend fun show(item: ChatNoticeItem): Observable? {
        val view = popup ?: SnailRelationPopup(noticeArea.context).also { created ->
            popup = created
            val container = FrameLayout(noticeArea.context).apply { visibility = View.GONE }
            container.addView(created)
            noticeArea.addView(container)
        }
        view.show(view.parent as ViewGroup, session, owner) {}
        return view
    }

    override fun hide() {
        popup?.hide()
    }
}
