package chat.grouptitlebar

import activestatus.createStatus
import activestatus.isActive
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import assemkit.AssemVMScope
import assemkit.hide
import assemstore.AssemStoreLazy
import assemstore.assemViewModelLazy
import assemstore.storeProvider
import assemview.BaseAssemView
import chatstatus.ChatStatusHelper
import com.bytedance.assem.provider.activityOrNull
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.common.view.StrokeBorderAvatarImageView
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel.GroupTitleBarViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel.QuickChatViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.timer.TypingStatusReceiverTimer
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatVM
import com.ss.android.ugc.aweme.views.ActivityStatusView
import app.im.config.AvatarLoadingExperienceHolder
import config.FetchStatus
import app.im.contact.ConversationContact
import dimens.dpToPx
import eventreport.StatusEventReporter
import im.groupavatar.GroupAvatarGenerator
import im.groupchat.GroupChatVMState
import app.groupinfo.ui.GroupInfoState
import imageloading.ImageLoader
import kotlin.math.roundToInt
import lazyutil.lazyValue
import presence.ActivityStatus
import app.chat.QuickChatState
import resources.R
import chat.session.SessionState
import statusevent.ActivityStatusEvent
import statusevent.ActivityStatusEventBuilder
import statusquery.ConversationQueryRequest
import app.activestatus.ActivityStatusTextWithType
import statustype.ActiveStatusScene
import statustype.StatusType
import ui.hint.TitleBarHintAnimator
import viewext.show

class GroupChatTitleBar : BaseAssemView() {
    private lateinit var rootView: ConstraintLayout
    private lateinit var title: TuxTextView
    private lateinit var hintTs: TextSwitcher
    private lateinit var avatar: StrokeBorderAvatarImageView
    private lateinit var avatarContainer: FrameLayout
    private var statusView: ActivityStatusView? = null
    private val sessionState: SessionState by AssemStoreLazy(
        storeOwner,
        storeProvider(this, SessionState::class.java, null)
    )
    private val quickChatViewModel: QuickChatViewModel by assemViewModelLazy(
        this,
        QuickChatViewModel::class,
        AssemVMScope.Default,
        { "assem_" + QuickChatViewModel::class.java.name },
        { this },
        null
    )
    private val groupTitleViewModel: GroupTitleBarViewModel by assemViewModelLazy(
        this,
        GroupTitleBarViewModel::class,
        AssemVMScope.Default,
        { "assem_" + GroupTitleBarViewModel::class.java.name },
        { this },
        null
    )
    private val groupChatViewModel: GroupChatVM by assemViewModelLazy(
        this,
        GroupChatVM::class,
        AssemVMScope.Default,
        { "assem_" + GroupChatVM::class.java.name },
        { this },
        null
    )
    private val avatarLoader by lazy {
        IMAvatarLoaderApi.instance.createAvatarLoader(avatar, "chat_title_bar")
    }
    private val hintSwitcherAnimator by lazyValue {
        TitleBarHintAnimator(rootView, hintTs)
    }

    override fun getLayoutId() = R.layout.im_group_chat_title_bar

    /**
     * Views are bound before observers are registered, because the subscriptions write into the
     * lateinit views.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        bindViews(view)
        bindObservers()
    }

    private fun bindViews(view: View) {
        rootView = view as ConstraintLayout
        avatar = view.findViewById(R.id.iv_avatar)
        avatarContainer = view.findViewById(R.id.avatar_container)
        title = view.findViewById(R.id.first_title)
        hintTs = view.findViewById(R.id.second_hint)
        // The hint line stays hidden until the quick chat sheet is expanded.
        hintTs.visibility = View.GONE
        rootView.setOnClickListener {
            // Opening settings needs an activity, so a tap does nothing while none is attached.
            activityOrNull()?.let { context ->
                groupTitleViewModel.showSettingActivity("name", context)
                ChatStatusHelper.logEnterSetting(
                    viewLifecycleOwner,
                    sessionState.source.sessionInfo,
                    ActivityStatusEvent.Scene.CHAT_ROOM,
                    ActivityStatusEvent.Scene.CHAT_ROOM.value,
                    statusView?.isStatusVisible() ?: false,
                    "group_setting"
                )
            }

        }
        // The avatar starts centred and moves to the start edge once the sheet expands.
        setAvatarBias(0.5f)
    }

    private fun bindObservers() {
        groupTitleViewModel.selectSubscribe(GroupInfoState::title) {
            title.text = it
        }
        groupTitleViewModel.selectSubscribe(GroupInfoState::groupIcon) {
            val model = UrlModel()
            // The single icon URL is wrapped as the only entry of the model's URL list.
            model.urlList = mutableListOf(it)
            showAvatar(model, quickChatViewModel.state.isSheetExpanded)
        }
        groupChatViewModel.selectSubscribe(GroupChatVMState::members) { members ->
            loadMemberAvatars(members)
        }

        quickChatViewModel.selectSubscribe(QuickChatState::isSheetExpanded) {
            // The second set of observers is registered only when the sheet reports expanded.
            if (it) {
                 bindObserversTwo()
            }
        }
    }

    // Called once the quick chat sheet is expanded.
    private fun bindObserversTwo() {
        setAvatarBias(0f)
        hintTs.show()
        hintSwitcherAnimator.hideHint(this)
        groupChatViewModel.selectSubscribe(GroupChatVMState::memberIdList) {
            // The status view is inflated before any status is bound, so the status calls below
            // have a view to update.
            refreshStatusView()
            // A null member list counts as zero members.
            val memberCount = it?.size ?: 0
            if (!groupTitleViewModel.state.isActiveStatusEnabled) return@selectSubscribe
            // Status is shown only for groups of at least two members.
            if (memberCount < 2) return@selectSubscribe
            bindActivityStatus(it)
        }
        groupChatViewModel.selectSubscribe(GroupChatVMState::isGroupChatValid) { isOwner ->
            if (!isOwner){
                updateStatusView(
                    sessionId = sessionState.source.sessionInfo,
                    isActive = false,
                    activityStatusText = ActivityStatusTextWithType.empty
                )
                updateStatusText(context, ActivityStatusTextWithType.empty)
            }
        }

        // The hint is seeded with the current value here, so the subscription below only has to
        // apply later changes.
        hintSwitcherAnimator.initHint(groupTitleViewModel.state.hint)
        groupTitleViewModel.selectSubscribe(GroupInfoState::hint, hide()) { hint ->
            hintSwitcherAnimator.setHintText(hint, true)
        }
    }

    private fun setAvatarBias(bias: Float) {
        (avatarContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.horizontalBias = bias
            // The params are assigned back so the new bias takes effect in layout.
            avatarContainer.layoutParams = it
        }
    }

    private fun showAvatar(url: UrlModel?, isExpanded: Boolean) {

        if (AvatarLoadingExperienceHolder.hasFlagBit4()) {
            avatarLoader.load(
                id = sessionState.source.sessionInfo,
                entity = url
            )
        } else {
            // The key reflects the expansion state at load time only.
            val rapperKey = if (isExpanded) "ImTextTitleBar: CenterAvatar" else "ImTextTitleBar: LeftAvatar"
            ImageLoader.loadAvatar(
                avatar,
                url,
                rapperKey,
                R.drawable.im_avatar_placeholder,
                R.color.im_avatar_background
            )
        }
    }

    private fun loadMemberAvatars(members: List<ConversationContact>) {
        // Square 40dp target, for example 80px at a density of 2.0.
        GroupAvatarGenerator.generateLocalGroupAvatar(
            lifecycleScope,
            sessionState.source.sessionInfo,
            members,
            avatar,
            dpToPx(40).roundToInt(),
            dpToPx(40).roundToInt(),
            0.033333335f
        )
    }

    private fun bindActivityStatus(memberIds: List<Long>?) {
        val sessionId = sessionState.source.sessionInfo
        // IDs are sent as strings, and a null list becomes an empty one.
        val request = ConversationQueryRequest(sessionId, memberIds?.map { it.toString() } ?: emptyList())
        activeStatusManager?.apply {
            // The fresh results arrive through statusCallback. The cached status read below is
            // shown right away.
            updateObservers(listOf(request))
            requestStatusList(true, statusCallback)
        }
        val newActivityStatus = IMActiveStatusApi.instance.getActiveStatus(request)
        val newIsActive = isActive(newActivityStatus)
        val newActivityStatusText = newActivityStatus.createStatus(context)
        updateStatusView(sessionId, newIsActive, newActivityStatusText)
        updateStatusText(context, newActivityStatusText)
    }

    // Applies status updates pushed for the current conversation.
    private val statusCallback: (Map<String, ActivityStatus>) -> Unit = {
        val sessionId = sessionState.source.sessionInfo
        if (it.containsKey(sessionId)) {
            val activityStatus = it[sessionId]
            val newIsActive = isActive(activityStatus)
            val newActivityStatusText = activityStatus.createStatus(context)
            updateStatusView(sessionId, newIsActive, newActivityStatusText)
            updateStatusText(context, newActivityStatusText)
        }
    }

    private fun updateStatusView(
        sessionId: String,
        isActive: Boolean,
        activityStatusText: ActivityStatusTextWithType
    ) {
        // The active colour is applied only when the conversation is active.
        if (isActive) {
            statusView?.setActiveColor(R.attr.im_active_status_color)
        }
        val scene = ActivityStatusEvent.Scene.CHAT_ROOM
        // Every status update is reported, whether the conversation is active or not.
        StatusEventReporter.report(
            ActivityStatusEventBuilder(viewLifecycleOwner)
                .setScene(scene)
                .setSceneValue(scene.value)
                .setStatusType(activityStatusText.typeName)
                .setConversationId(sessionId)
                .setActive(isActive)
        )
    }

    private fun updateStatusText(context: Context?, statusText: ActivityStatusTextWithType) {
        // With no status, or with the feature disabled, the custom title is cleared and the
        // default title comes back.
        if (statusText.statusType == StatusType.NO_STATUS || !groupTitleViewModel.state.isActiveStatusEnabled) {
            groupTitleViewModel.setCustomTitle(null)
            groupTitleViewModel.refreshTitle()
            return
        }
        groupTitleViewModel.setCustomTitle(
            context?.let {
                // The callback sets the title again and refreshes it when getText delivers the
                // text.
                statusText.getText(it) {
                    groupTitleViewModel.setCustomTitle(it)
                    groupTitleViewModel.refreshTitle()
                }
            }
        )
        groupTitleViewModel.refreshTitle()
    }

    private fun refreshStatusView() {
        // After the first inflate the stub is gone from the hierarchy, so later calls find nothing
        // and keep the existing statusView.
        rootView.findViewById<ViewStub>(R.id.activity_status_stub)?.let {
            statusView = it.inflate() as? ActivityStatusView
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The typing timer is cancelled only when FetchStatus is enabled.
        if (FetchStatus.isEnabled()) {
            TypingStatusReceiverTimer.cancel(sessionState.source.sessionInfo)
        }
        activeStatusManager?.destroy()
    }

    override fun onResume() {
        super.onResume()
        activeStatusManager?.resume()
    }

    override fun onPause() {
        super.onPause()
        activeStatusManager?.pause()
    }

    /**
     * The manager is created on first access, which may be the first onResume.
     */
    private val activeStatusManager by lazyValue {
        IMActiveStatusApi.instance.createStatusManager(ActiveStatusScene.INBOX_CHAT_ROOM, true)
    }
}
