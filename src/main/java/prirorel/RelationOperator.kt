/*
 * Sends relation changes for a user to the server and broadcasts the outcome to the rest of the
 * app through InteractStates events. sync makes one direct commitRelation call and reports to
 * callbacks on the main thread. acceptRequestWithFakeWrite runs a mutation with optimistic data
 * and reacts to every emitted result. dispatch posts an ignore event and then fires a request
 * whose result is discarded. All background work shares one lazily built scope whose uncaught
 * exceptions are reported through Ensure.
 */
package prirorel

import android.view.View
import app.context2.getDefaultConfig
import app.context2.getSource
import app.context2.withOptimisticData
import app.ext.isPositiveNumber
import app.ext.toUserInfo
import app.storage3.SnailLogger
import app.storage3.isReallyChecked
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController
import com.ss.android.ugc.aweme.im.service.analytics.ISnailBlockAnalytics
import com.ss.android.ugc.aweme.profile.model.User
import im.util.EnsureUtil as Ensure
import interact.InteractResponseWrapper
import interact.mutation.CommitRelationMutation
import interact.mutation.InteractNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mota.request.CachePolicy
import mota.request.MotaError
import mota.request.MotaResult
import mota.request.MotaSuccess
import app.sync.RemoteSyncer
import state.InteractStates
import relation.RelationStateEvent
import relation.RelationChangeEvent
import relationmodel.ReportParams
import relationmodel.SyncCallback
import relationres.ErrorCodes
import interact.response.ApiResponse as RelationTypeResult
import report.EventReporter
import service.locator.ServiceLocator
import activityutil.ActivityFragments
import ui.toast.ToastBuilder2

object RelationOperator : RemoteSyncer {

    /**
     * Receives any exception left uncaught in a coroutine launched on the scope, such as a failed
     * request in dispatch, and reports it instead of letting it reach the thread.
     */
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            Ensure.ensureThrowable(exception, "RelationOperator exception")
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others; nothing here cancels the
     * scope, so it lives as long as the object.
     */
    private val scope by lazy {
        CoroutineScope(
            Dispatchers.Default + SupervisorJob() + exceptionHandler
        )
    }

    private val tracker by lazy { EventReporter() }

    /**
     * The relation change is posted before onSuccess runs, so listeners of InteractStates see the
     * new type no later than the caller's callback.
     */
    override suspend fun sync(params: ReportParams) {
        val user = params.user
        val result = runCatching {
            InteractNetworkApi.createApi().commitRelation(
                user.uid,
                params.type,
                params.extra?.first,
                params.extra?.second
            )
        }
        if (result.isSuccess) {
            val res = result.getOrThrow()
            // A response without data is reported as type -1, both to listeners and to onSuccess.
            val type = res.data ?: -1
            postRelationChange(user, type)
            withContext(Dispatchers.Main) {
                params.onSuccess?.invoke(type)
            }
        }
        result.exceptionOrNull()?.let { exception ->
            withContext(Dispatchers.Main) {
                params.onFailure?.invoke(exception)
            }
        }
    }

    fun acceptRequestWithFakeWrite(
        params: ReportParams,
        view: View
    ) {
        // Only a null result from isReallyChecked stops the accept; any other value lets it go on.
        view.isReallyChecked() ?: return
        tracker.reportWithParams(params)
        scope.launch {
            // Each wrapper is handled on its own, so the steps below can run once for the
            // optimistic value and again for the server result. An error wrapper carries data 4,
            // so it shows the toast and also posts type 4 and calls onSuccess(4).
            createRelationFlow(params).collect { wrapper ->
                if (wrapper.exception != null) {
                    withContext(Dispatchers.Main) {
                        ToastBuilder2(view).setMessageRes(ErrorCodes.acceptFailed).show()
                    }
                }
                (wrapper.data as? Int)?.let { type ->
                    val isOptimistic = wrapper.type == CachePolicy.Optimistic
                    postRelationChange(
                        user = params.user,
                        type = type,
                        incrementStats = isOptimistic,
                        sync = true
                    )
                    withContext(Dispatchers.Main) {
                        params.onSuccess?.invoke(type)
                    }
                }
            }
        }
    }

    /**
     * The request always commits type 1. The optimistic result is derived from the user's current
     * relationType, for example 4 becomes 5. If building or executing throws, the error is
     * reported and an empty flow is returned, so the collector gets nothing and no callback runs.
     */
    private fun createRelationFlow(params: ReportParams): Flow<InteractResponseWrapper> {
        return try {
            val response = getDefaultConfig().mutate(
                CommitRelationMutation(
                    userId = params.user.uid,
                    type = 1,
                    content = null,
                    contentId = null
                )
            )
                .withOptimisticData(
                    CommitRelationMutation.Result(
                        params.user.relationType.toRelationTypeResult(),
                    )
                )
                .execute()
            RelationFlow(response)
        } catch (e: Exception) {
            val message = "accept error: ${e.message} stack trace: ${e.stackTrace.get(0)}"
            Ensure.ensureThrowable(e, "DEFAULT_ENSURE_TAG: $message")
            emptyFlow()
        }
    }

    private fun Int.toRelationTypeResult(): RelationTypeResult<Int> {
        // Wraps the mapped type in the response shape that CommitRelationMutation.Result expects
        // as optimistic data.
        return RelationTypeResult(toRelationType())
    }

    // Maps the profile relation type to the type used by the relation mutation.
    private fun Int?.toRelationType(): Int =
        when (this) {
            1 -> 2
            4 -> 5
            else -> {
                // Null and every other value, such as 0 or 2, map to 1.
                1
            }
        }


    private fun postRelationChange(
        user: User,
        type: Int?,
        extra: String? = null,
        incrementStats: Boolean? = null,
        sync: Boolean = false,
    ) {
        // A null type is sent as -1 and a null incrementStats as false; sync is passed on to
        // InteractStates.post unchanged.
        InteractStates.post(RelationChangeEvent(user.toUserInfo(), type ?: -1, incrementStats == true, extra), sync)
    }

    override fun dispatch(
        uid: String?,
        ignoreType: SyncCallback
    ) {
        // A null uid does nothing; any other uid gets the local ignore event even when no request
        // is sent.
        uid ?: return
        InteractStates.postIgnore(RelationStateEvent(ignoreType, uid))
        // Only uids that pass isPositiveNumber reach the server; the request uses type 10 for
        // IGNORE_FRIEND_REQUEST and 11 for any other callback.
        if (!uid.isPositiveNumber()) return
        scope.launch {
            InteractNetworkApi.createApi().commitRelation(
                uid,
                type = if (ignoreType == SyncCallback.IGNORE_FRIEND_REQUEST) 10 else 11,
                content = null,
                contentId = null
            )
        }
    }

    /**
     * RelationFlow: maps the mutation results into [InteractResponseWrapper] values
     * */
    private class RelationFlow(
        private val upstream: Flow<MotaResult<*>>
    ) : Flow<InteractResponseWrapper> {
        /**
         * Each upstream result is mapped to exactly one wrapper and passed on in the same order.
         */
        override suspend fun collect(collector: FlowCollector<InteractResponseWrapper>) {
            upstream.collect(
                MappedCollector(collector)
            )
        }

        private class MappedCollector(
            private val collector: FlowCollector<InteractResponseWrapper>
        ) : FlowCollector<MotaResult<*>> {
            override suspend fun emit(value: MotaResult<*>) {
                // The source is kept only when it is a CachePolicy, otherwise null; the data is
                // cast without a check to CommitRelationMutation.Result.
                val wrapper = when (value) {
                    is MotaSuccess<*> -> InteractResponseWrapper(
                        value.motaContext.getSource() as? CachePolicy,
                        (value.data as CommitRelationMutation.Result).result.data, null
                    )

                    is MotaError<*> -> value.error.let { e ->
                        val message = "accept error: ${e.message} stack trace: ${e.stackTrace.get(0)}"
                        SnailLogger.e("RelationOperator", message)
                        Ensure.ensureThrowable(e, "DEFAULT_ENSURE_TAG: $message")
                        // The error is logged and reported, then carried in the wrapper together
                        // with data 4.
                        InteractResponseWrapper(
                            value.motaContext.getSource() as? CachePolicy,
                            4,
                            e
                        )
                    }

                    else -> {
                        SnailLogger.e("RelationOperator", "accept error, go in else")
                        Ensure.ensureMessage("DEFAULT_ENSURE_TAG: " + "accept error, go in else")
                        // Results that are neither success nor error still emit a default wrapper,
                        // so the downstream collector sees one item for every upstream item.
                        InteractResponseWrapper()
                    }
                }
                collector.emit(wrapper)
            }

        }
    }

    fun showBlockDialog(user: User, view: View) {
        // The dialog is skipped silently when the view has no FragmentActivity or the user cannot
        // be converted to an IMUser.
        val activity = ActivityFragments.findFragmentActivity(view.context) ?: return
        val imUser = IMUser.fromUser(user) ?: return
        val logger = ServiceLocator.instance().get(ISnailBlockAnalytics::class.java)
        val enterFrom = SnailEnterFrom.others_homepage
        // The click is tracked before the dialog opens, so it counts even if the user then
        // cancels.
        logger.trackClickBlock(imUser, enterFrom)
        // On a confirmed block, the blocked IMUser is converted back and posted as relation type
        // 1.
        val controller = BlockUserController(activity, imUser, "profile", "button", null,
            onBlock = { blockedUser ->
                IMUser.toUser(blockedUser)?.let { postRelationChange(it, 1) }
            },
            null, null, null,
            businessId = BusinessID.SNAIL_IM,
            enterFromDetailed = enterFrom
        )
        controller.block(null, null)
    }

}
