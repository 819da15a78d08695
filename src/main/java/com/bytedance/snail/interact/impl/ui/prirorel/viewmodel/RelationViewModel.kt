/*
 * Routes taps on a relation button to one action chosen by the bound user's relationType: showing
 * the friend request sheet, accepting a request over the network, opening or returning to a chat
 * room, or blocking the user. Network work runs on a private IO scope that reports uncaught
 * failures, and onCleared cancels that scope. Relation changes reach other screens only through
 * RelationEventBus via updateRelation, including an optimistic value posted before the accept
 * request completes. As an IgnoreUserHandler, it posts an ignore event at once and then commits
 * the matching action in the background.
 */
package com.bytedance.snail.interact.impl.ui.prirorel.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import activityutil.ActivityFragments
import app.chat2.ImSessionInfo as ChatRoomLaunchParams
import app.context2.getDefaultConfig
import app.context2.getSource
import app.context2.withOptimisticData
import app.ext.FragmentLookup
import app.ext.ValueUtilsKt
import app.ext.orDefault
import app.ext.toUserInfo
import app.report.ReportConfig as RelationConfig
import app.storage3.SnailLogger
import app.storage3.isReallyChecked
import app.storage3.resolveViewFlag
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController
import com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import im.util.EnsureUtil as EnsureReporter
import interact.InteractEventParams as InteractEnterParams
import interact.InteractResponseWrapper as RelationResult
import interact.mutation.CommitRelationMutation as AcceptFriendRequest
import interact.mutation.InteractNetworkApi
import interact.response.ApiResponse as StateValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mota.request.CachePolicy as ResultSource
import mota.request.MotaError as Failure
import mota.request.MotaSuccess as Success
import relation.FriendType as PageType
import relation.RelationChangeEvent
import relation.RelationStateEvent as IgnoreRelationEvent
import relationaction.IgnoreUserHandler
import relationmodel.ReportParams
import relationmodel.SyncCallback as IgnoreType
import relationres.ErrorCodes
import report.EventReporter as RelationRepository
import service.locator.ServiceLocator
import state.InteractStates as RelationEventBus
import ui.toast.ToastBuilder2 as SnailToast

class RelationViewModel : ViewModel(), IgnoreUserHandler {
    companion object

    /**
     * Reports any uncaught throwable from a coroutine in scope through EnsureReporter, so a failed
     * network call is logged rather than crashing the app.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            EnsureReporter.ensureThrowable(throwable, "RelationViewModel exception")
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Work starts on the IO
     * dispatcher, so any UI call inside a launched block must switch to Main, as the toast in
     * onClickReceiveRequest does.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    }

    private val repository: RelationRepository by lazy {
        RelationRepository()
    }

    /**
     * Returns silently when the view's context has no FragmentActivity or IMUser.fromUser gives
     * null. The click is tracked before the controller's block call runs. On success the blocked
     * user is converted back to a User and relationType 1 is posted, without the optimistic flag
     * or a forced update.
     */
    private fun blockUser(config: RelationConfig, view: View) {
        val activity = ActivityFragments.findFragmentActivity(view.context) ?: return
        val imUser = IMUser.fromUser(config.boundUser) ?: return
        val analytics = ServiceLocator.instance().get(ISnailBlockAnalytics::class.java)
        val enterFrom = SnailEnterFrom.others_homepage
        analytics.trackClickBlock(imUser, enterFrom)
        BlockUserController(
            activity = activity,
            user = imUser,
            enterFrom = "profile",
            enterMethod = "button",
            onBlock = { blockedUser ->
                IMUser.toUser(blockedUser)?.let { user ->
                    updateRelation(user, 1)
                }
            },
            onUnblock = null,
            category = null,
            conversationId = null,
            fromGroup = "",
            businessId = BusinessID.SNAIL_IM,
            enterFromDetailed = enterFrom
        ).block(null, null)
    }

    /**
     * A null result from resolveViewFlag drops the tap. Values 2 and 3 act only on PROFILE pages,
     * and any value not listed, such as 0 or 6, does nothing.
     */
    fun onRelationButtonClick(config: RelationConfig, view: View) {
        view.resolveViewFlag() ?: return
        when (config.boundUser.relationType) {
            1 -> {
                openChat(config, view)
            }
            2, 3 -> {
                if (config.type == PageType.PROFILE) openChat(config, view)
            }
            4 -> {
                onClickReceiveRequest(config, view)
            }
            5 -> {
                startChatRoom(config, view)
            }
            10 -> {
                blockUser(config, view)
            }
        }
    }

    /**
     * Does nothing, not even the report, when the view has no context. A missing enter_from
     * becomes an empty string, while every other key passes through as null when absent. The
     * fragment manager is null when the context is not inside a FragmentActivity.
     */
    private fun openChat(config: RelationConfig, view: View) {
        view.context?.let { context ->
            repository.reportWithConfig(config)
            val interactChatParams = config.eventParams.let { params ->
                InteractEnterParams(
                    /* enterFrom = */ params["enter_from"].orEmpty(),
                    /* position = */ params["position"],
                    /* previousPage = */ params["previous_page"],
                    /* toUserId = */ params["to_user_id"],
                    /* isAppInstalled = */ params["is_app_installed"],
                    /* scene = */ params["scene"],
                    /* recSource = */ params["rec_source"],
                    /* reqId = */ params["req_id"],
                    /* searchId = */ params["search_id"],
                    /* socialInfoRecallCode = */ params["social_info_recall_code"],
                    /* hasNote = */ null
                )
            }
            InteractApi.get().showFriendRequestSheet(context, ActivityFragments.findFragmentActivity(context)?.supportFragmentManager, config.boundUser, interactChatParams, null)
        }
    }

    /**
     * A null result from isReallyChecked aborts before anything is reported. The report goes out
     * first, and then the accept request runs on the IO scope.
     */
    private fun onClickReceiveRequest(config: RelationConfig, view: View) {
        view.isReallyChecked() ?: return
        repository.reportWithParams(ReportParams(1, config.boundUser, extras = config.eventParams))
        scope.launch {
            // Emissions are handled in order: the optimistic value first, then the server result.
            // For relationType 4, 5 is posted at once. On failure the flow then emits 4 with an
            // exception, so a toast shows and 4 is posted again. Each post uses forceUpdate true.
            acceptFriendRequest(config).collect { result ->
                if (result.exception != null) {
                    withContext(Dispatchers.Main) {
                        SnailToast(view).setMessageRes(ErrorCodes.acceptFailed).show()
                    }
                }
                (result.data as? Int)?.let { relationType ->
                    updateRelation(
                        config.boundUser,
                        relationType,
                        null,
                        result.type == ResultSource.Optimistic,
                        true
                    )
                }
            }
        }
    }

    /**
     * Does nothing on ONBOARDING pages. The top fragment is looked up in the child manager of the
     * activity's first fragment.
     */
    private fun startChatRoom(config: RelationConfig, view: View) {
        if (config.type == PageType.ONBOARDING) return
        val topFragment = view.context?.let { ActivityFragments.findFragmentActivity(it) }?.supportFragmentManager?.fragments
            ?.getOrNull(0)?.childFragmentManager?.let { FragmentLookup.findTopFragment(it) }

        // When a chat is already on top, it navigates up instead of pushing a second chat screen.
        if (topFragment != null && ChatRoomApi.Provider.INSTANCE.api.isChatFragment(topFragment)) {
            Navigation.findNavController(view).navigateUp()
        } else {
            val api = ChatRoomApi.Provider.INSTANCE.api
            val launchParams = ChatRoomLaunchParams(view.context, IMUser.fromUser(config.boundUser))
            launchParams.businessId = BusinessID.SNAIL_IM
            val enterFrom = config.eventParams["enter_from"].orDefault()
            // A missing or non-numeric value becomes null before the conversion, and
            // booleanOrDefault falls back to false when the conversion yields null.
            val isAppInstalled = config.eventParams["is_app_installed"]?.toIntOrNull().let { ValueUtilsKt.intToBoolean(it) }.let { ValueUtilsKt.booleanOrDefault(it, false) }
            val relationType = config.boundUser.relationType
            val uid = config.boundUser.uid
            val position = config.eventParams["position"].orDefault()
            val scene = config.eventParams["scene"].orDefault()
            val searchId = config.eventParams["search_id"]
            val previousPage = config.eventParams["previous_page"]
            // Unread count, last message time and mute are fixed at zero or false, and
            // followStatus carries the current relationType.
            launchParams.mobParams = ChatRoomLaunchParams.SnailMobParams(
                /* enterFrom = */ enterFrom,
                /* unreadCnt = */ 0,
                /* lastMessageTime = */ 0L,
                /* toUserId = */ uid,
                /* mute = */ false,
                /* followStatus = */ relationType,
                /* position = */ position,
                /* scene = */ scene,
                /* appInstalled = */ isAppInstalled,
                /* searchId = */ searchId,
                /* previousPage = */ previousPage
            )
            api.navigateToChat(launchParams, Navigation.findNavController(view))
        }
    }

    /**
     * Cancelling stops an accept collection or ignore commit that is still running, and the scope
     * cannot be launched on again afterwards.
     */
    override fun onCleared() {
        scope.cancel()
    }

    /**
     * Sends AcceptFriendRequest for the bound uid with action 1 and attaches an optimistic result
     * from buildRequestState, so the flow can emit before the server replies. A Success maps to
     * its source and data. A Failure is logged and reported, then maps to data 4 carrying the
     * error. Any other result maps to an empty RelationResult. An exception while building the
     * call yields emptyFlow, so the collector gets nothing and shows no toast. Exceptions raised
     * later, during collection, are not caught here and reach the scope's handler.
     */
    private fun acceptFriendRequest(config: RelationConfig): Flow<RelationResult> {
        return try {
            val call = getDefaultConfig().mutate(AcceptFriendRequest(config.boundUser.uid, 1, null, null))
            call.withOptimisticData(
                AcceptFriendRequest.Result(buildRequestState(config.boundUser.relationType))
            ).execute().map { result ->
                when (result) {
                    is Success<*> -> RelationResult(
                        result.motaContext.getSource() as? ResultSource,
                        (result.data as AcceptFriendRequest.Result).result.data, null
                    )

                    is Failure<*> -> {
                        val errorMessage =
                            "accept error: ${result.error.message} stack trace: ${result.error.stackTrace[0]}"
                        SnailLogger.log("RelationViewModel") { errorMessage }
                        EnsureReporter.ensureThrowable(result.error, "DEFAULT_ENSURE_TAG: $errorMessage")
                        // The fixed 4 lets the collector both show the failure toast and post a
                        // relation value.
                        RelationResult(result.motaContext.getSource() as? ResultSource, 4, result.error)
                    }

                    else -> {
                        SnailLogger.log("RelationViewModel") { "accept error, go in else" }
                        EnsureReporter.ensureMessage("DEFAULT_ENSURE_TAG: accept error, go in else")
                        RelationResult()
                    }
                }
            }
        } catch (exception: Exception) {
            val finalMessage =
                "accept error: ${exception.message} stack trace: ${exception.stackTrace[0]}"
            EnsureReporter.ensureThrowable(exception, "DEFAULT_ENSURE_TAG: $finalMessage")
            emptyFlow()
        }
    }

    // Optimistic relation shown while the accept request is in flight.
    private fun buildRequestState(relationType: Int): StateValue<Int> {
        return StateValue(mapRelationType(relationType))
    }

    /**
     * Maps 1 to 2 and 4 to 5. Null and every other value map to 1, so for example 7 gives 1.
     */
    private fun mapRelationType(relationType: Int?): Int {
        return when (relationType) {
            1 -> 2
            4 -> 5
            else -> 1
        }
    }

    /**
     * A null relationType is posted as -1, a null isOptimistic counts as false, and forceUpdate is
     * passed to the bus unchanged.
     */
    private fun updateRelation(
        user: User,
        relationType: Int?,
        extra: String? = null,
        isOptimistic: Boolean? = null,
        forceUpdate: Boolean = false
    ) {
        RelationEventBus.post(
            RelationChangeEvent(user.toUserInfo(), relationType ?: -1, isOptimistic == true, extra, true),
            forceUpdate
        )
    }

    /**
     * Ignores calls with a null reqId. The ignore event is posted on the caller's thread before
     * the network commit, which is not awaited. Its failures go only to the scope's exception
     * handler.
     */
    override fun ignoreUserRelation(reqId: String?, ignoreType: IgnoreType) {
        if (reqId == null) return

        RelationEventBus.postIgnore(IgnoreRelationEvent(ignoreType, reqId))
        scope.launch {
            // IGNORE_FRIEND_REQUEST commits action 10, and any other ignore type commits 11.
            val action = if (ignoreType == IgnoreType.IGNORE_FRIEND_REQUEST) 10 else 11
            InteractNetworkApi.createApi().commitRelation(reqId, action, null, null)
        }
    }
}
