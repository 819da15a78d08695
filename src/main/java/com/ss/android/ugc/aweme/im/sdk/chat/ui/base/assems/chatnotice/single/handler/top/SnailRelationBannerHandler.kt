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
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.contacts.api.ContactsApi
import topnotice.isReceivedRequest

/**
 * The single chat's relation banner (SNAIL_RELATION, asked for as the chat opens): put in a
 * container at the top of the notice area on first show. It shows once the other person is known:
 * the contacts' copy, else the one the contacts fetch (a chat opened before anything fetched them);
 * the banner then tells the relation with them and offers its action. A request the user received shows its
 * message-request banner in that place instead, until it is answered.
 */
class SnailRelationBannerHandler(
    private val noticeArea: ViewGroup,
    private val session: ImConversationWithUser,
    private val owner: LifecycleOwner,
    private val dismissKeyboard: () -> Unit,
) : ChatNoticeHandler<ChatNoticeItem>(ChatNoticeType.SNAIL_RELATION) {

    private var banner: SnailRelationBanner? = null

    override suspend fun shouldShow(item: ChatNoticeItem): Boolean = noticeState.isExempt || !isReceivedRequest(session) &&
        session.imUser?.uid?.let {
            ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getLocalUser(it) ?: ContactsApi.INSTANCE.getInstance().fetchUser(it, 0)
        } != null

    override suspend fun show(item: ChatNoticeItem): Observable? {
        val view = banner ?: SnailRelationBanner(noticeArea.context).also { created ->
            banner = created
            val container = FrameLayout(noticeArea.context).apply { visibility = View.GONE }
            container.addView(created)
            noticeArea.addView(container, 0)
        }
        view.bind(view.parent as ViewGroup, session, owner, dismissKeyboard)
        return view
    }

    override fun hide() {
        banner?.hideBanner()
    }
}
