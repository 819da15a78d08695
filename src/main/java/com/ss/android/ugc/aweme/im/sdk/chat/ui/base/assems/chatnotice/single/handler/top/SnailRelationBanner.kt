/*
 * A rounded top-of-chat banner that shows the relation between the user and the chat partner, with
 * one action button: a dimmed reply, accepting a request, adding a friend, or opening a chat. bind
 * stores the host container, session, lifecycle owner and keyboard callback, inflates the layout
 * once, then renders the locally cached partner. Later changes arrive through an EventBus
 * UserUpdateRequest and, while attached, through InteractApi's status flow collected by
 * RelationStatusCollector. Both paths end in bindUser, which picks one state or hides the banner.
 * currentUser is shared with the collector, which changes its relation status in place before
 * calling bindUser again.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.handler.top

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import lazyutil.simpleLazy
import com.bytedance.snail.R
import app.drawable.BackgroundBuilder
import app.im.session.ImConversationWithUser
import im.util.AccountUtil
import app.chat2.ImSessionInfo
import animation.MainFragmentDirections
import interact.InteractEventParams
import update.UserUpdateRequest
import util.DimensionUtils
import activityutil.ActivityFragments
import relationmodel.ReportParams as RelationRequest
import userstatus.canSendFriendRequest
import app.ext.hasSnailAccountUser
import userstatus.isAwaitingApproval
import userstatus.isFriendRequestReceived
import userstatus.isFriendRequestSent
import userstatus.isSnailMutualFriend
import app.ui.show
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.avatar.SnailAvatarView
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.profile.api.ProfileApi
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatPageAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.storage3.EventBusHelper

/**
 * Observable calls go to a ListenerSet, whose listeners hideBanner clears when the banner changes
 * from visible to gone.
 */
class SnailRelationBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observable by ListenerSet() {

    /**
     * Null until bind; its partner uid selects which user is loaded and which update events are
     * accepted.
     */
    private var sessionInfo: ImConversationWithUser? = null
    /**
     * While null, bindAvatar skips loading the avatar image.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Written by loadCurrentUser and onUserChange; RelationStatusCollector reads it and changes
     * its relation status in place.
     */
    internal var currentUser: IMUser? = null
        private set
    /**
     * Run after the avatar click has navigated to the profile.
     */
    private var dismissKeyboard: (() -> Unit)? = null
    /**
     * Shown by showBanner; hideBanner does not hide it.
     */
    private var containerView: ViewGroup? = null

    /**
     * Stops a repeated bind from inflating a second copy of the layout into this view.
     */
    private var inflated = false
    /**
     * These lookups only work after inflateLayout; resolved earlier, findViewById returns null and
     * the !! throws.
     */
    private val avatar by simpleLazy { findViewById<SnailAvatarView>(R.id.iv_avatar)!! }
    private val text by simpleLazy { findViewById<TuxTextView>(R.id.tv_title)!! }
    private val action by simpleLazy { findViewById<TuxTextView>(R.id.tv_action)!! }
    private val container by simpleLazy { findViewById<ConstraintLayout>(R.id.root_container)!! }

    private fun inflateLayout() {
        if (inflated) return
        inflated = true
        inflate(context, R.layout.profile_idv_banner_layout, this)
        // Background colour comes from a theme attribute, and the corner radius is 12 dp converted
        // to pixels.
        container.background = BackgroundBuilder().apply {
            setColorAttr(R.attr.bannerBackground)
            setCornerRadius(DimensionUtils.dp2px(12))
        }.build(context)
        avatar.apply {
            applyConfig(config)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.INSTANCE.register(this)
        // A new collector starts on each attach; onDetachedFromWindow cancels it, so re-attaching
        // never runs two at once.
        scope.launch {
            InteractApi.get().observeUserStatus().collect(RelationStatusCollector(this@SnailRelationBanner))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.INSTANCE.unregister(this)
        // cancelChildren keeps the SupervisorJob alive; cancelling the scope itself would make
        // every launch after a re-attach start already cancelled.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Fields are stored before loading, because bindUser and bindAvatar read sessionInfo,
     * lifecycleOwner and dismissKeyboard.
     */
    fun bind(containerView: ViewGroup, sessionInfo: ImConversationWithUser, lifecycleOwner: LifecycleOwner, dismissKeyboard: () -> Unit) {
        this.containerView = containerView
        this.sessionInfo = sessionInfo
        this.lifecycleOwner = lifecycleOwner
        this.dismissKeyboard = dismissKeyboard
        inflateLayout()
        loadCurrentUser()
    }

    private fun loadCurrentUser() {
        currentUser = ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getLocalUser(sessionInfo?.imUser?.uid)
        // With no cached user nothing is rendered, and visibility stays as it was.
        currentUser?.let { bindUser(it) }
        // The result of this call is not used here; this code updates the banner only through
        // onUserChange and the status flow.
        ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getUser(sessionInfo?.imUser?.uid, true, null)
    }

    /**
     * A null user, or one that IMUser.toUser cannot convert, hides the banner. The first matching
     * branch wins: a contact both sent a request and a mutual friend gets the stranger state,
     * because that branch comes earlier.
     */
    internal fun bindUser(imUser: IMUser?) {
        if (imUser == null) {
            hideBanner()
            return
        }
        val contact = IMUser.toUser(imUser) ?: run {
            hideBanner()
            return
        }

        // The avatar and text layout are set before the state is chosen, so they run even when a
        // branch then hides the banner.
        bindAvatar(contact)
        adjustTextLayout()
        when {
            AccountUtil.isCurrentUser(contact.uid) -> hideBanner()
            contact.isFriendRequestSent() || contact.isAwaitingApproval() -> bindStrangerState()
            contact.isFriendRequestReceived() -> bindPendingRequest(imUser, contact)
            contact.isSnailMutualFriend() -> bindReceiveState(imUser)
            contact.canSendFriendRequest() -> bindFriendState(contact)
            else -> hideBanner()
        }
    }

    private fun bindAvatar(contact: User) {
        // The contact is used for the avatar when it has a Snail account; otherwise the session's
        // own user is used.
        val impUser = sessionInfo?.imUser?.let { IMUser.toUser(it) }
        lifecycleOwner?.let { owner ->
            avatar.bindUser(contact.uid, contact.takeIf { it.hasSnailAccountUser() } ?: impUser, owner)
        }
        // The listener is replaced on every bind, so a click always uses the latest contact.
        avatar.setOnClickListener {
            ProfileApi.get().profileService().userCache().cacheUser(contact)
            // The contact is cached before navigating. Its uid becomes 0 when null or not numeric,
            // so "abc" gives 0L.
            Navigation.findNavController(avatar).navigate(
                MainFragmentDirections.actionToProfile(
                    uid = contact.uid?.toLongOrNull() ?: 0L,
                    param = ProfileMobParam(
                        enterFrom = SnailEnterFrom.homepage_message.toString(),
                        previousPage = ConversationAnalytics.getPageSource(sessionInfo?.businessId)
                    )
                )
            )
            dismissKeyboard?.invoke()
        }
    }

    private fun showBanner() {
        containerView.show()
        // Only GONE is changed to VISIBLE; a banner set to INVISIBLE stays invisible.
        if (this.visibility == GONE) this.visibility = VISIBLE
    }

    // Once laid out, a single-line title lets the action button align to the container's bottom.
    private fun adjustTextLayout() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself on the first callback makes each call react to just one layout
                // pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (text.lineCount == 1) {
                    ConstraintSet().apply {
                        // Cloning copies the container's existing constraints, so applyTo adds the
                        // bottom link without losing the others.
                        clone(container)
                        connect(action.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)
                        applyTo(container)
                    }
                }
            }
        })
    }

    fun hideBanner() {
        // Listeners are cleared only on the change from VISIBLE to GONE; hiding an INVISIBLE or
        // already gone banner keeps them.
        if (this.visibility == VISIBLE) {
            this.visibility = GONE
            clearListeners()
        }
    }

    /**
     * Runs on the main thread and accepts only Snail IM updates for this chat's partner uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChange(event: UserUpdateRequest) {
        if (event.businessID == BusinessID.SNAIL_IM &&
            event.newUser.uid == sessionInfo?.imUser?.uid) {
            // currentUser is replaced so that later flow updates change the new object rather than
            // the old one.
            currentUser = event.newUser
            bindUser(event.newUser)
        }
    }

    private fun bindStrangerState() {
        text.text = text.context.getString(R.string.tc_mail_direct_message)
        action.text = action.context.getString(R.string.tc_mail_send_reply)
        // The action is dimmed to 0.3, and its empty listener replaces any handler left from a
        // previous state.
        action.alpha = 0.3f
        action.setOnClickListener { }
        showBanner()
    }

    private fun bindPendingRequest(imUser: IMUser,contact: User) {
        // The display name fills the placeholder in the request-received string.
        text.text =
            String.format(
                text.context.getString(R.string.tc_mail_request_received),
                imUser.getDisplayName()
            )
        action.text = action.context.getString(R.string.tc_mail_accept)
        action.alpha = 1f
        action.setOnClickListener {
            ChatPageAnalytics.logReplyClick("tt_chat_page_top", imUser.uid)
            action.context?.let { context ->
                ActivityFragments.findFragmentActivity(context)?.lifecycleScope?.launch(Dispatchers.IO) {
                    InteractApi.get().getRelationConfig()?.sync(RelationRequest(1, contact))
                }
            }
        }
        showBanner()
    }

    private fun bindFriendState(contact: User) {
        text.text = text.context.getString(R.string.tc_mail_direct_message)
        action.text = action.context.getString(R.string.tc_mail_add_de_friend)
        action.alpha = 1f
        action.setOnClickListener {
            action.context?.let { context ->
                ChatPageAnalytics.logConnectClick("tt_chat_page_top", contact.uid, contact.isSnailAccount)
                InteractApi.get().showFriendRequestSheet(
                    context,
                    ActivityFragments.findFragmentActivity(context)?.supportFragmentManager,
                    contact,
                    InteractEventParams(
                        "homepage_message",
                        "tt_chat_page_top",
                        "homepage_message",
                        contact.uid,
                        if (contact.isSnailAccount) "1" else "0",
                    ),
                    null,
                )
            }
        }
        showBanner()
    }

    private fun bindReceiveState(imUser: IMUser?) {
        text.text = text.context.getString(R.string.tc_mail_congratulations_friend_accepted)
        action.text = action.context.getString(R.string.tc_mail_send_message)
        action.alpha = 1f
        action.setOnClickListener {
            // The session id is read from sessionInfo at click time, and a missing partner uid
            // becomes an empty string.
            ChatRoomApi.PROVIDER.getApi().navigateToChat(
                ImSessionInfo(context, imUser).apply {
                    this.businessId = BusinessID.SNAIL_IM
                    this.sessionId = sessionInfo?.conversationId
                    this.mobParams = ImSessionInfo.SnailMobParams(
                        "homepage_message", 0, 0L,
                        imUser?.uid ?: "", false, 0,
                        "tt_chat_page_top", "", false, null, null
                    )
                },
                Navigation.findNavController(it)
            )
        }
        showBanner()
    }

    private val scope by lazy {
        // Main.immediate runs flow emissions at once when already on the main thread;
        // SupervisorJob keeps one failed child from cancelling the scope.
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + exceptionHandler)
    }

    /**
     * ExceptionHandlerFactory serves as the lazy initializer, so the handler is created the first
     * time scope is used.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy(ExceptionHandlerFactory)
}
