package com.bytedance.snail.interact.impl.ui.prirorel.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import chatroomlaunch.ChatRoomLaunchParams
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.chatroom.api.ChatRoomApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController
import com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import common.SnailLogger
import common.checkActionAllowed
import common.checkClickAllowed
import contextutils.findActivity
import ensure.EnsureReporter
import extensions.asBoolean
import extensions.boolOrDefault
import extensions.findTopFragment
import extensions.textOrDefault
import extensions.toRelationUser
import interactmodel.InteractEnterParams
import interactmodel.RelationResult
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
import relationaction.IgnoreUserHandler
import relationapi.AcceptFriendRequest
import relationapi.RelationService
import relationevents.RelationEventBus
import relationmodel.IgnoreRelationEvent
import relationmodel.IgnoreType
import relationmodel.PageType
import relationmodel.RelationChangeEvent
import relationmodel.RelationConfig
import relationrepository.RelationRepository
import requestkit.requestClient
import requestkit.toResultSource
import requestkit.withOptimisticResponse
import requestresult.Failure
import requestresult.ResultSource
import requestresult.Success
import statevalue.StateValue
import toast.SnailToast
import uistyle.ToastStyle

class RelationViewModel : ViewModel(), IgnoreUserHandler {
    companion object

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            EnsureReporter.reportException(throwable, "RelationViewModel exception")
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Uncaught exceptions are
     * reported by exceptionHandler. The scope is cancelled in onCleared.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    }

    private val repository: RelationRepository by lazy {
        RelationRepository()
    }

    private fun blockUser(config: RelationConfig, view: View) {
        // Without an activity or a convertible IMUser, blocking is skipped and no analytics are
        // sent.
        val activity = view.context.findActivity() ?: return
        val imUser = IMUser.fromUser(config.user) ?: return
        val analytics = ServiceLocator.instance().get(ISnailBlockAnalytics::class.java)
        val enterFrom = SnailEnterFrom.others_homepage
        analytics.trackBlockClick(imUser, enterFrom)
        BlockUserController(
            activity = activity,
            fromUser = imUser,
            enterFrom = "profile",
            enterMethod = "button",
            onBlock = { blockedUser ->
                IMUser.toUser(blockedUser)?.let { user ->
                    updateRelation(user, 1)
                }
            },
            fromGroup = "",
            businessID = BusinessID.SNAIL_IM,
            enterFromDetailed = enterFrom
        ).start()
    }

    fun onRelationButtonClick(config: RelationConfig, view: View) {
        // A null result drops the click.
        checkClickAllowed(view) ?: return
        // Relation types not listed here do nothing. Types 2 and 3 open chat only on the profile
        // page.
        when (config.user.relationType) {
            1 -> {
                openChat(config, view)
            }
            2, 3 -> {
                if (config.pageType == PageType.PROFILE) openChat(config, view)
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

    private fun openChat(config: RelationConfig, view: View) {
        view.context?.let { context ->
            repository.onChatClick(config)
            val interactChatParams = config.params.let { params ->
                InteractEnterParams(
                    enterFrom = params["enter_from"].orEmpty(),
                    position = params["position"],
                    previousPage = params["previous_page"],
                    toUserId = params["to_user_id"],
                    isAppInstalled = params["is_app_installed"],
                    scene = params["scene"],
                    recSource = params["rec_source"],
                    reqId = params["req_id"],
                    searchId = params["search_id"],
                    socialInfoRecallCode = params["social_info_recall_code"]
                )
            }
            InteractApi.get().openChat(context, context.findActivity()?.supportFragmentManager, config.user, interactChatParams)
        }
    }

    private fun onClickReceiveRequest(config: RelationConfig, view: View) {
        // Accepting passes a second gate on top of the click check.
        checkActionAllowed(view) ?: return
        repository.onAcceptClick(config)
        scope.launch {
            // The flow can emit the optimistic value first and the server result after it. Each
            // emission is posted with forceUpdate, so a later result replaces the optimistic one.
            acceptFriendRequest(config).collect { result ->
                if (result.error != null) {
                    // Collection runs on the scope's dispatcher, so the error toast is switched
                    // onto the main thread.
                    withContext(Dispatchers.Main) {
                        SnailToast(view).style(ToastStyle.ERROR).show()
                    }
                }
                (result.data as? Int)?.let { relationType ->
                    updateRelation(
                        config.user,
                        relationType,
                        null,
                        result.source == ResultSource.Optimistic,
                        true
                    )
                }
            }
        }
    }

    private fun startChatRoom(config: RelationConfig, view: View) {
        // Onboarding pages never start a chat room.
        if (config.pageType == PageType.ONBOARDING) return
        val topFragment = view.context?.findActivity()?.supportFragmentManager?.fragments
            ?.getOrNull(0)?.childFragmentManager?.findTopFragment()

        // If the top fragment is already a chat room page, the nav controller handles it and no
        // second chat room is launched.
        if (ChatRoomApi.get().isChatRoomPage(topFragment)) {
            Navigation.findNavController(view).navigateUp()
        } else {
            val api = ChatRoomApi.get()
            val launchParams = ChatRoomLaunchParams(view.context, IMUser.fromUser(config.user))
            launchParams.businessId = BusinessID.SNAIL_IM
            val enterFrom = config.params["enter_from"].textOrDefault()
            // A missing or non-numeric value becomes null before the boolean default is applied.
            val isAppInstalled = config.params["is_app_installed"]?.toIntOrNull().asBoolean().boolOrDefault()
            val relationType = config.user.relationType
            val uid = config.user.uid
            val position = config.params["position"].textOrDefault()
            val scene = config.params["scene"].textOrDefault()
            val searchId = config.params["search_id"]
            val previousPage = config.params["previous_page"]
            launchParams.enterInfo = ChatRoomLaunchParams.EnterInfo(
                enterFrom = enterFrom,
                toUserId = uid,
                relationType = relationType,
                position = position,
                scene = scene,
                isAppInstalled = isAppInstalled,
                searchId = searchId,
                previousPage = previousPage
            )
            api.launchChatRoom(launchParams, Navigation.findNavController(view))
        }
    }

    override fun onCleared() {
        scope.cancel()
    }

    private fun acceptFriendRequest(config: RelationConfig): Flow<RelationResult> {
        // This only catches exceptions thrown while building the call. In that case the empty flow
        // ends collection with no relation update. Errors raised during collection reach the
        // scope's exception handler instead.
        return try {
            val call = requestClient().newCall(AcceptFriendRequest(config.user.uid, 1, null, null))
            call.withOptimisticResponse(
                AcceptFriendRequest.Response(buildRequestState(config.user.relationType))
            ).asFlow().map { result ->
                when (result) {
                    is Success<*> -> RelationResult(
                        result.origin.toResultSource(),
                        (result.data as AcceptFriendRequest.Response).relation.value
                    )

                    is Failure<*> -> {
                        val errorMessage =
                            "accept error: ${result.throwable.message} stack trace: ${result.throwable.stackTrace[0]}"
                        SnailLogger.log("RelationViewModel") { errorMessage }
                        EnsureReporter.reportException(result.throwable, "DEFAULT_ENSURE_TAG: $errorMessage")
                        // On failure the relation falls back to 4. Relation 4 routes clicks back
                        // to onClickReceiveRequest, so the user can try again.
                        RelationResult(result.origin.toResultSource(), 4, result.throwable)
                    }

                    else -> {
                        SnailLogger.log("RelationViewModel") { "accept error, go in else" }
                        EnsureReporter.reportMessage("DEFAULT_ENSURE_TAG: accept error, go in else")
                        // Unexpected result types are reported and mapped to a default
                        // RelationResult.
                        RelationResult()
                    }
                }
            }
        } catch (exception: Exception) {
            val finalMessage =
                "accept error: ${exception.message} stack trace: ${exception.stackTrace[0]}"
            EnsureReporter.reportException(exception, "DEFAULT_ENSURE_TAG: $finalMessage")
            emptyFlow()
        }
    }

    // Optimistic relation shown while the accept request is in flight.
    private fun buildRequestState(relationType: Int): StateValue<Int> {
        return StateValue(mapRelationType(relationType))
    }

    /**
     * Returns 2 for 1, 5 for 4, and 1 for anything else, including null. This is the optimistic
     * relation shown before the server replies.
     */
    private fun mapRelationType(relationType: Int?): Int {
        return when (relationType) {
            1 -> 2
            4 -> 5
            else -> 1
        }
    }

    private fun updateRelation(
        user: User,
        relationType: Int?,
        extra: String? = null,
        isOptimistic: Boolean? = null,
        forceUpdate: Boolean = false
    ) {
        RelationEventBus.postRelationChange(
            RelationChangeEvent(user.toRelationUser(), relationType, isOptimistic, extra, true),
            forceUpdate
        )
    }

    override fun ignoreUserRelation(reqId: String?, ignoreType: IgnoreType) {
        // A null reqId means no event is posted and no request is sent.
        if (reqId == null) return

        // The ignore event is posted before the request, so listeners update without waiting for
        // it. The request's result is never checked.
        RelationEventBus.postIgnore(IgnoreRelationEvent(reqId, ignoreType))
        scope.launch {
            // Action 10 is used for ignoring a friend request and 11 for every other ignore type.
            val action = if (ignoreType == IgnoreType.IGNORE_FRIEND_REQUEST) 10 else 11
            RelationService.get().ignoreUser(reqId, action, null, null)
        }
    }
}
