/*
 * A popup view that offers the current conversation's peer either a reply to their friend request
 * or a prompt to connect, depending on the relation stored on that peer's user record. A call to
 * show() stores the host container, session, lifecycle owner and shown-callback, inflates the
 * layout on the first call only, then binds the locally cached user and asks the contacts
 * repository to fetch it again. bindUser picks the state, and both prompt binders end in
 * showPopup, which reveals the view. While attached, relation-status flow events and EventBus
 * user-update and dismiss events rebind or hide the popup, and hiding notifies the observers
 * delegated to ListenerSet.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui

import im.util.AccountUtil
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat2.ImSessionInfo
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.avatar.SnailAvatarView
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatPageAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import app.storage3.EventBusHelper
import app.storage3.Logger2
import app.compat.CompatHelper
import app.drawable.BackgroundBuilder
import org.greenrobot.eventbus.Subscribe
import com.bytedance.snail.R
import interact.InteractEventParams as LaunchConfig
import relationmodel.ReportParams as FollowRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import lazyutil.simpleLazy as unsafeLazy
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import org.greenrobot.eventbus.ThreadMode
import popupevent.DismissEvent
import app.ext.hasSnailAccountUser
import app.ext.UserExtKt
import app.im.session.ImConversationWithUser
import util.DimensionUtils
import activityutil.ActivityFragments
import update.UserUpdateRequest
import app.ui.hide
import app.ui.show

/**
 * Observers registered through the delegated ListenerSet are told each time hide() takes the view
 * from VISIBLE to GONE.
 */
class SnailRelationPopup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observable by ListenerSet() {

    private var containerView: ViewGroup? = null
    private var sessionInfo: ImConversationWithUser? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var onShownCallback: (() -> Unit)? = null
    /**
     * Never reset, so only the first showPopup of this instance runs a callback, even if show() is
     * called again with a new one.
     */
    private var callbackInvoked = false

    /**
     * Latest user for the session peer: relation events change its status in place, and
     * onUserChange replaces it.
     */
    private var imUser: IMUser? = null

    private var inflated = false

    /**
     * These views resolve on first access, so they must not be read before inflateOnce has run;
     * findViewById would return null and the !! would throw.
     */
    private val container: ConstraintLayout by unsafeLazy {
        findViewById<ConstraintLayout>(R.id.container)!!
    }
    private val close: TuxIconView by unsafeLazy {
        findViewById<TuxIconView>(R.id.close)!!
    }
    private val avatar: SnailAvatarView by unsafeLazy {
        findViewById<SnailAvatarView>(R.id.avatar)!!
    }
    private val avatarContainer: ConstraintLayout by unsafeLazy {
        findViewById<ConstraintLayout>(R.id.avatar_container)!!
    }
    private val avatar1: SnailAvatarView by unsafeLazy {
        findViewById<SnailAvatarView>(R.id.avatar1)!!
    }
    private val avatar2: SnailAvatarView by unsafeLazy {
        findViewById<SnailAvatarView>(R.id.avatar2)!!
    }
    private val title: TuxTextView by unsafeLazy {
        findViewById<TuxTextView>(R.id.title)!!
    }
    private val subTitle: TuxTextView by unsafeLazy {
        findViewById<TuxTextView>(R.id.sub_title)!!
    }
    private val action: TuxButton by unsafeLazy {
        findViewById<TuxButton>(R.id.action)!!
    }
    /**
     * Logs uncaught failures from coroutines in scope instead of letting them crash the app.
     */
    private val exceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger2.logError("SnailRelationPopup", Log.getStackTraceString(exception))
            }
        }
    }

    /**
     * Runs on the main thread, starting at once when the caller is already there; SupervisorJob
     * keeps one failed child from cancelling the scope or its other children.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + exceptionHandler)
    }

    /**
     * Inflate once
     */
    private fun inflateOnce() {
        if (inflated) return
        // The flag is set before inflating, so a second show() reuses the same child views and
        // does not add the layout twice.
        inflated = true
        CompatHelper.getSafeLayoutInflater(context).inflate(R.layout.snail_relation_popup, this)
        // The rounded background is built from a theme attribute, so it follows the current
        // theme's popup colour.
        container.background =
            BackgroundBuilder().apply {
                setColorAttr(R.attr.popup_background)
                setCornerRadius(DimensionUtils.dp2px(20))
            }.build(context)
        avatar.applyConfig(avatar.config)
        avatar1.applyConfig(avatar1.config)
        avatar2.applyConfig(avatar2.config)
    }

    /**
     * Show popup with Session
     */
    fun show(

        containerView: ViewGroup,
        sessionInfo: ImConversationWithUser,
        lifecycleOwner: LifecycleOwner,
        callback: () -> Unit
    ) {
        this.containerView = containerView
        this.sessionInfo = sessionInfo
        this.lifecycleOwner = lifecycleOwner
        this.onShownCallback = callback
        inflateOnce()
        bindSession()
    }

    private fun bindSession() {
        // Uses only the local cache; if it misses, the popup's visibility is left unchanged, but
        // imUser is still cleared to null.
        val innerUser =
            ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM)
                .getLocalUser(sessionInfo?.getImUser()?.uid)
        if (innerUser != null) {
            bindUser(innerUser)
        }
        imUser = innerUser
        // The return value is ignored, so the view updates only later, through onUserChange or the
        // relation-status flow.
        ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM)
            .getUser(sessionInfo?.getImUser()?.uid, true, null)
    }

    private fun bindUser(imUser: IMUser?) {
        // Checks run in order, so a user who is both a friend request and followed gets the
        // friend-request prompt, and the current user is hidden before either is tested.
        if (imUser == null) {
            hide()
            return
        }
        val baseUser = IMUser.toUser(imUser)
        if (baseUser == null) {
            hide()
            return
        }
        // Not showing for current user
        if (AccountUtil.isCurrentUser(baseUser.uid)) {
            hide()
        } else if (UserExtKt.isFriendRequest(baseUser)) {
            bindFriendRequest(baseUser, imUser)
        } else if (UserExtKt.isFollowing(baseUser)) {
            bindConnectWith(baseUser, imUser)
        } else
        // Hide popup in other cases
            hide()
    }

    private fun openChat(baseUser: IMUser, navController: NavController) {
        // A null uid becomes an empty string in these chat-page parameters.
        val overrideMobParam = ImSessionInfo.SnailMobParams(
            "homepage_message", 0, 0L,
            baseUser.uid ?: "", false, 0,
            "tt_chat_page_prompt", "", false, null, null
        )
        ChatRoomApi.PROVIDER.getApi().navigateToChat(
            ImSessionInfo(action.context, baseUser).apply {
                this.businessId = BusinessID.SNAIL_IM
                // Reuses the existing conversation id, so navigation targets this session rather
                // than a new one.
                this.sessionId = sessionInfo?.conversationId
                this.mobParams = overrideMobParam
            },
            navController
        )
    }

    private fun bindFriendRequest(baseUser: User, imUser: IMUser) {
        // The friend-request layout shows one avatar and hides the two-avatar pair.
        avatar.show()
        avatarContainer.hide()

        title.text =
            String.format(title.context.getString(R.string.im_friendRequestPopup_header), imUser.displayName)
        subTitle.text =
            subTitle.context.getString(R.string.im_friendRequestPopup_body)
        action.text =
            action.context.getString(R.string.im_friendRequestPopup_button)

        // Without a lifecycle owner the avatar keeps whatever it showed before.
        lifecycleOwner?.let { owner ->
            avatar.bindUser(
                baseUser.uid,
                baseUser, owner
            )
        }
        action.setOnClickListener { clickView: View ->
            val navController =
                clickView.findNavController()
            hide()
            ChatPageAnalytics.logReplyClick(
                from = "tt_chat_page_prompt",
                toUid = imUser.uid
            )
            // If no FragmentActivity is found from the context, the click only hides the popup and
            // logs analytics.
            ActivityFragments.findFragmentActivity(action.context)?.lifecycleScope?.launch(Dispatchers.IO) {
                // The chat is opened from the request's result callback
                InteractApi.get().getRelationConfig()?.sync(
                    FollowRequest(1, baseUser, { openChat(imUser, navController) })
                )
            }
        }
        // Closing only hides the popup; it does not change the relation.
        close.setOnClickListener { hide() }
        showPopup()
    }

    private fun bindConnectWith(baseUser: User, imUser: IMUser) {
        avatarContainer.show()
        avatar.hide()

        // For a Snail account the peer's own name is used; otherwise the session user's name. A
        // null name formats as an empty string.
        val targetUsername = if (imUser.isSnailAccount) imUser.displayName else {
            sessionInfo?.getImUser()?.displayName
        }

        title.text = String.format(
            title.context.getString(R.string.im_connectWith_popup_header),
            targetUsername ?: ""
        )
        subTitle.text = String.format(
            subTitle.context.getString(R.string.im_connectWith_popup_body),
            targetUsername ?: ""
        )
        action.text =
            action.context.getString(R.string.im_connectWith_popup_button)
        // With no current user, the first avatar binds to an empty uid and a null user.
        val currentUser = AccountUtil.getCurrentUser()
        lifecycleOwner?.let { owner ->
            avatar1.bindUser(
                currentUser?.uid ?: "",
                currentUser,
                owner
            )
            val sessionUser = sessionInfo?.getImUser()?.let { IMUser.toUser(it) }
            // The second avatar uses baseUser only if it has a Snail account user, and otherwise
            // falls back to the session's IM user converted to a User.
            avatar2.bindUser(
                baseUser.uid,
                baseUser.takeIf { it.hasSnailAccountUser() }
                    ?: sessionUser, owner
            )
        }

        action.setOnClickListener {
            // Hides before opening the sheet, so the popup does not stay behind it.
            hide()
            action.context?.let { ctx ->
                ChatPageAnalytics.logConnectClick(
                    from = "tt_chat_page_prompt",
                    toUid = baseUser.uid,
                    isToFriend = baseUser.isSnailAccount
                )
                InteractApi.get().showFriendRequestSheet(
                    ctx,
                    ActivityFragments.findFragmentActivity(ctx)?.supportFragmentManager,
                    baseUser,
                    LaunchConfig(
                        "homepage_message",
                        "tt_chat_page_prompt",
                        "homepage_message",
                        baseUser.uid,
                        if (baseUser.isSnailAccount) "1" else "0",
                    ),
                    null,
                )
            }
        }
        close.setOnClickListener { hide() }

        showPopup()
    }

    private fun showPopup() {
        // A view left INVISIBLE stays invisible here; only GONE is switched to VISIBLE.
        containerView.show()
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
        }
        // The shown-callback runs on the first reveal only, so rebinding after relation events
        // does not repeat it.
        if (callbackInvoked.not()) {
            callbackInvoked = true
            onShownCallback?.invoke()
        }
    }

    fun hide() {
        // The check lets repeated hide() calls notify listeners only once per visible period.
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            notifyListeners()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so events reach the
        // popup only while it is attached.
        EventBusHelper.INSTANCE.register(this)
        scope.launch {
            InteractApi.get().observeUserStatus()
                .collect { event ->
                    event.newRelationType.let {
                        // If imUser is null the status update is skipped, and bindUser(null) then
                        // hides the popup.
                        imUser?.setRelationStatus(
                            it
                        )
                        bindUser(imUser)
                    }
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.INSTANCE.unregister(this)
        // Ends the relation collector. The lazy scope stays active for the next attach.
        scope.coroutineContext.cancelChildren()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChange(res: UserUpdateRequest) {
        // Updates for other business ids or other users are ignored; a match replaces imUser, so
        // later relation events modify the new object.
        if (res.businessID == BusinessID.SNAIL_IM) {
            if (res.newUser.uid == sessionInfo?.getImUser()?.uid) {
                imUser = res.newUser
                bindUser(res.newUser)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissEvent(res: DismissEvent) {
        // A dismiss event for any other uid leaves this popup untouched.
        if (res.uid() == sessionInfo?.getImUser()?.uid) {
            hide()
        }
    }

}
