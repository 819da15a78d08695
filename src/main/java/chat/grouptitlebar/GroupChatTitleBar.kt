/*
 * Runs the group chat title bar: it inflates its own layout, shows the group name and avatar, and,
 * once the quick chat sheet is expanded, adds a hint line and member activity status. Data comes
 * from three view models through selectSubscribe. GroupTitleBarViewModel supplies the name, icon
 * and hint, GroupChatVM supplies members and member ids, and QuickChatViewModel's expanded flag
 * moves the avatar and registers the status observers. Status comes from a lazily created activity
 * status client that follows the assem's resume, pause and destroy, and status results are logged
 * and pushed back as a custom title.
 */
package chat.grouptitlebar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.im.activestatus.ActiveStatusConfig
import app.im.activestatus.ActiveStatusTextFormatter.createStatus
import app.im.config.ActivityStatusAbSettings
import app.im.activestatus.ActiveStatusTextFormatter.isActive
import app.report.ReportHelper
import app.report.event.EventReportBuilder
import app.report.event.EventReportScene
import app.report.logger.EventLogger
import app.subscribe.VMScope
import assem.BaseAssem
import assem.vm.hierarchyData
import assemkt.assemViewModel
import com.bytedance.assem.provider.hostActivity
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
import config.ImConfig
import app.im.contact.ConversationContact
import util.DimensionUtils.dpToPx
import im.groupavatar.GroupAvatarGenerator
import im.groupchat.GroupChatVMState
import app.groupinfo.ui.GroupSettingsState
import imageconfig.ImageLoaders
import kotlin.math.roundToInt
import app.activestatus.model.UserActiveStatus
import app.activestatus.request.MemberStatusRequest
import app.activestatus.type.ActivityStatusScene
import app.activestatus.type.ActivityStatusThreshold
import app.chat.QuickChatState
import resources.R
import chat.session.SessionState
import app.activestatus.ActivityStatusTextWithType
import ui.hint.TitleBarHintAnimator
import app.ui.show
import viewmodel.eventConfig

/** The hint line under the title: the title bar state's remark (member count, typing or status text). */
private val GroupSettingsState.hint: String?
    get() = remark

class GroupChatTitleBar : BaseAssem() {
    private lateinit var rootView: ConstraintLayout
    private lateinit var title: TuxTextView
    private lateinit var hintTs: TextSwitcher
    private lateinit var avatar: StrokeBorderAvatarImageView
    private lateinit var avatarContainer: FrameLayout
    private var statusView: ActivityStatusView? = null
    /**
     * Guards bindObserversTwo so that repeated expand and collapse cycles of the sheet do not
     * stack duplicate subscriptions.
     */
    private var observersTwoBound = false
    private val sessionState: SessionState by hierarchyData()
    /**
     * Each view model is resolved in VMScope.AssemVmPermissionScope under the key "assem_" plus
     * its class name.
     */
    private val quickChatViewModel: QuickChatViewModel by assemViewModel(
        this,
        QuickChatViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + QuickChatViewModel::class.java.name },
        { it },
        null
    )
    private val groupTitleViewModel: GroupTitleBarViewModel by assemViewModel(
        this,
        GroupTitleBarViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + GroupTitleBarViewModel::class.java.name },
        { it },
        null
    )
    private val groupChatViewModel: GroupChatVM by assemViewModel(
        this,
        GroupChatVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_" + GroupChatVM::class.java.name },
        { it },
        null
    )
    /**
     * Lazy because it needs avatar, which is only assigned in bindViews; it is used only when the
     * loading flag in showAvatar is set.
     */
    private val avatarLoader by lazy {
        IMAvatarLoaderApi.holder.api.createAvatarLoader(avatar, "chat_title_bar")
    }
    /**
     * Also lazy because rootView and hintTs must already be bound; it is first touched in
     * bindObserversTwo, which runs after bindViews.
     */
    private val hintSwitcherAnimator by lazy {
        TitleBarHintAnimator(rootView, hintTs)
    }

    override fun getLayoutId() = R.layout.im_group_chat_title_bar

    /** The title bar's own root is the view handed to onViewCreated (the built BaseAssem hands on the container). */
    override fun createContentView(container: View): View =
        LayoutInflater.from(container.context).inflate(getLayoutId(), container as ViewGroup, false)
            .also { addToContainer(container, it) }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Views must be bound before observers, since subscription callbacks write straight into
        // title, avatar and hintTs.
        bindViews(view)
        bindObservers()
    }

    private fun bindViews(view: View) {
        // The layout root must be a ConstraintLayout, or this cast throws.
        rootView = view as ConstraintLayout
        avatar = view.requireViewById(R.id.iv_avatar)
        avatarContainer = view.requireViewById(R.id.avatar_container)
        title = view.requireViewById(R.id.first_title)
        hintTs = view.requireViewById(R.id.second_hint)
        // The hint line stays hidden until the quick chat sheet reports expanded.
        hintTs.visibility = View.GONE
        rootView.setOnClickListener {
            hostActivity()?.let { context ->
                groupTitleViewModel.jumpToGroupDetail("name", context, "click_name")
                // Reports whether the status view is showing; this is false while the status stub
                // has not been inflated yet.
                ReportHelper.reportStatusClick(
                    viewLifecycleOwner,
                    sessionState.sessionInfo.conversationId,
                    EventReportScene.SceneType.CHAT_ROOM,
                    EventReportScene.SceneType.CHAT_ROOM.sceneName,
                    statusView?.isStatusVisible() ?: false,
                    "group_setting"
                )
            }

        }
        // The avatar starts centered, matching the collapsed sheet.
        setAvatarBias(0.5f)
    }

    private fun bindObservers() {
        groupTitleViewModel.selectSubscribe({ it.name }) {
            title.text = it
        }
        groupTitleViewModel.selectSubscribe({ it.groupIcon }) {
            // The single icon URL is wrapped into a one-element url list. The sheet's expanded
            // state at this moment picks the caller id in showAvatar.
            val model = UrlModel()
            model.urlList = mutableListOf(it)
            showAvatar(model, quickChatViewModel.state.isSheetExpanded)
        }
        // The generated member composite and the group icon both draw into the same avatar view.
        groupChatViewModel.selectSubscribe({ it.members }) { members ->
            loadMemberAvatars(members)
        }

        quickChatViewModel.selectSubscribe({ it.isSheetExpanded }) {
            // The second set of observers is registered once, the first time the sheet reports expanded.
            if (it) {
                // With the sheet expanded, bias 0 moves the avatar to the left edge and the hint
                // line is shown; collapsing restores the center and hides the hint.
                setAvatarBias(0f)
                hintTs.show()
                if (!observersTwoBound) {
                    observersTwoBound = true
                    bindObserversTwo()
                }
            } else {
                setAvatarBias(0.5f)
                hintTs.visibility = View.GONE
            }
        }
    }

    // Called once the quick chat sheet is expanded.
    private fun bindObserversTwo() {
        // The animator is configured before any hint text is set below.
        hintSwitcherAnimator.configure(this)
        groupChatViewModel.selectSubscribe({ it.memberIdList }) {
            // The stub is inflated first so statusView exists before any status is applied.
            refreshStatusView()
            val memberCount = it?.size ?: 0
            if (!groupTitleViewModel.state.isGroupChatValid) return@selectSubscribe
            // Status is requested only for a valid group with at least two members. For example, a
            // null list counts as 0 and a one-id list is skipped, while two ids proceed.
            if (memberCount < 2) return@selectSubscribe
            bindActivityStatus(it)
        }
        // The lambda parameter holds GroupChatVM's isGroupChatValid. When it is false, an inactive
        // event with empty status text is logged and updateStatusText clears or refreshes the
        // custom title.
        groupChatViewModel.selectSubscribe({ it.isGroupChatValid }) { isOwner ->
            if (!isOwner){
                updateStatusView(
                    sessionId = sessionState.sessionInfo.conversationId,
                    isActive = false,
                    activityStatusText = ActivityStatusTextWithType.getEmpty()
                )
                updateStatusText(context, ActivityStatusTextWithType.getEmpty())
            }
        }

        // The current hint is set directly once, and later hint changes go through setHintText
        // with animation enabled.
        hintSwitcherAnimator.setHintTextSimple(groupTitleViewModel.state.hint)
        selectOne(groupTitleViewModel, GroupSettingsState::hint, eventConfig(), null) { _, hint ->
            hintSwitcherAnimator.setHintText(hint, true)
        }
    }

    private fun setAvatarBias(bias: Float) {
        (avatarContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.horizontalBias = bias
            avatarContainer.layoutParams = it
        }
    }

    private fun showAvatar(url: UrlModel?, isExpanded: Boolean) {

        // The flag selects the shared avatar loader keyed by conversation id. Otherwise
        // ImageLoaders is used, with a caller id that depends on whether the sheet is expanded.
        if (AvatarLoadingExperienceHolder.INSTANCE.hasFlagBit4()) {
            avatarLoader.load(
                key = sessionState.sessionInfo.conversationId,
                url = url
            )
        } else {
            val rapperKey = if (isExpanded) "ImTextTitleBar: LeftAvatar" else "ImTextTitleBar: CenterAvatar"
            ImageLoaders.load(url).context(avatar.context)
                .placeholder(ContextCompat.getDrawable(avatar.context, R.color.avatar_placeholder))
                .error(ContextCompat.getDrawable(avatar.context, R.drawable.im_icon_default_avatar))
                .callerId(rapperKey).into(avatar).display()
        }
    }

    private fun loadMemberAvatars(members: List<ConversationContact>) {
        // The composite is rendered at 40dp square, for example 80 px on a density-2 screen after
        // rounding.
        GroupAvatarGenerator.instance.generateLocalGroupAvatar(
            lifecycleScope,
            sessionState.sessionInfo.conversationId,
            members,
            avatar,
            dpToPx(40).roundToInt(),
            dpToPx(40).roundToInt(),
            0.033333335f
        )
    }

    private fun bindActivityStatus(memberIds: List<Long>?) {
        val sessionId = sessionState.sessionInfo.conversationId
        // Member ids are sent as strings, and a null list becomes an empty request.
        val request = MemberStatusRequest(sessionId, memberIds?.map { it.toString() } ?: emptyList())
        // Registers the request, then asks for statuses; later results arrive through
        // statusCallback.
        activeStatusManager?.apply {
            updateObservers(listOf(request))
            requestStatusList(true) { statuses, _ -> statusCallback(statuses) }
        }
        // Reads whatever status the client already holds for this conversation so the view and
        // title update without waiting for the callback.
        val newActivityStatus = activeStatusManager?.statusMap?.get(sessionId)
        val newIsActive = isActive(newActivityStatus)
        val newActivityStatusText = createStatus(newActivityStatus, context, ActiveStatusConfig.INSTANCE, ActivityStatusAbSettings.INSTANCE.isEnabled)
        updateStatusView(sessionId, newIsActive, newActivityStatusText)
        updateStatusText(context, newActivityStatusText)
    }

    // Applies status updates pushed for the current conversation.
    private val statusCallback: (Map<String, UserActiveStatus>) -> Unit = {
        val sessionId = sessionState.sessionInfo.conversationId
        if (it.containsKey(sessionId)) {
            // Only the entry for the current conversation id is applied, and other conversations
            // in the map are ignored.
            val activityStatus = it[sessionId]
            val newIsActive = isActive(activityStatus)
            val newActivityStatusText = createStatus(activityStatus, context, ActiveStatusConfig.INSTANCE, ActivityStatusAbSettings.INSTANCE.isEnabled)
            updateStatusView(sessionId, newIsActive, newActivityStatusText)
            updateStatusText(context, newActivityStatusText)
        }
    }

    private fun updateStatusView(
        sessionId: String,
        isActive: Boolean,
        activityStatusText: ActivityStatusTextWithType
    ) {
        // The active color is applied only when active, and the event is logged on every call
        // either way.
        if (isActive) {
            statusView?.setStatusColor(R.color.active_status)
        }
        val scene = EventReportScene.SceneType.CHAT_ROOM
        EventLogger.log(
            EventReportBuilder(viewLifecycleOwner)
                .scene(scene)
                .sceneName(scene.sceneName)
                .statusType(activityStatusText.getReportType())
                .conversationId(sessionId)
                .isActive(isActive)
        )
    }

    private fun updateStatusText(context: Context?, statusText: ActivityStatusTextWithType) {
        // With no status or an invalid group, the custom title is cleared so refreshTitle falls
        // back to the default title.
        if (statusText.eventTypeEnum == ActivityStatusThreshold.NO_STATUS || !groupTitleViewModel.state.isGroupChatValid) {
            groupTitleViewModel.setCustomTitle(null)
            groupTitleViewModel.refreshTitle()
            return
        }
        groupTitleViewModel.setCustomTitle(
            context?.let {
                // The formatter may deliver text later through this callback, which sets the title
                // again; with a null context the custom title becomes null.
                statusText.getActivityStatusText(it) {
                    groupTitleViewModel.setCustomTitle(it)
                    groupTitleViewModel.refreshTitle()
                }
            }
        )
        groupTitleViewModel.refreshTitle()
    }

    private fun refreshStatusView() {
        // After inflation the ViewStub leaves the hierarchy, so this lookup returns null on later
        // calls and the first inflated statusView is kept.
        rootView.findViewById<ViewStub>(R.id.activity_status_stub)?.let {
            statusView = it.inflate() as? ActivityStatusView
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The typing timer is cancelled only when the typing indicator is enabled.
        if (ImConfig.defaultSettings.isTypingIndicatorEnabled) {
            // The typing timer for this session is cancelled only when the typing indicator
            // setting is on.
            TypingStatusReceiverTimer.cancel(sessionState.sessionInfo)
        }
        // The client was already created by onResume, so it is destroyed here even if status
        // binding never ran.
        activeStatusManager?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Touching activeStatusManager here creates the client on first resume, and pause and
        // resume then follow the assem lifecycle.
        activeStatusManager?.resume()
    }

    override fun onPause() {
        super.onPause()
        activeStatusManager?.pause()
    }

    private val activeStatusManager by lazy {
        // The client is requested for the INBOX_CHAT_ROOM scene with true as its second argument.
        IMActiveStatusApi.holder.api.getActivityStatusClient(ActivityStatusScene.INBOX_CHAT_ROOM, true)
    }
}
