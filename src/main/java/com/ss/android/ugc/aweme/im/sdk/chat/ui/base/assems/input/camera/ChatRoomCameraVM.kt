/*
 * Decides whether the chat room camera entry shows, from the feature status in the current
 * conversation's business extension. onPrepared reads the cached conversation once to seed
 * featureStatusFlow, the state and extraInfo, then follows conversation events through a Flow or
 * an Rx stream, picked by a setting. Every status passes through applyHidden, so after hideCamera
 * the entry stays hidden. Stream updates write only featureStatus and extraInfo; the flow and
 * state change only in the first read and in hideCamera.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import assem.vm.HierarchyDataLazy
import com.bytedance.assem.provider.findAbility

import androidx.lifecycle.viewModelScope

import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.im.core.model.Conversation
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.common.conversation.BusinessExtension
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationLoadEvent
import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.ConversationUpdateEvent

import chat.session.SessionState

import app.im.config2.VmRx2FlowSetting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import im.util.IMLog

import im.client2.ImClient

import app.chat.repository.ConversationRepositoryImplV2
import app.chat.repository.ConversationRepositoryImpl


class ChatRoomCameraVM(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : AssemViewModel<ChatRoomCameraState>(), ChatroomCameraAbility {
    /**
     * Sets the flag before publishing HIDE so later conversation statuses are also forced to HIDE
     * by applyHidden.
     */
    fun hideCamera() {
        isHidden = true
        _featureStatusFlow.value = FeatureStatus.FEATURE_STATUS_HIDE
        setStateImmediate {
            copy(FeatureStatus.FEATURE_STATUS_HIDE)
        }
    }

    /**
     * Preferred source of the conversation id; the session state below is the fallback.
     */
    private val imService: ConversationIdAbility? by HierarchyDataLazy(
        true,
        { findAbility(this, ConversationIdAbility::class.java, null) }
    )

    private val conversationHolder: SessionState? by HierarchyDataLazy(
        true,
        assem.vm.HierarchyDataRequests.create(this, SessionState::class.java, null)
    )

    /**
     * Holds the Rx subscription so onCleared can dispose it; the Flow branch runs in
     * viewModelScope instead.
     */
    private val disposables by lazy { CompositeDisposable() }

    /** 为 true 时相机入口始终隐藏，忽略会话下发的状态 */
    private var isHidden: Boolean = false

    private val _featureStatusFlow: MutableStateFlow<FeatureStatus> =
        MutableStateFlow(FeatureStatus.FEATURE_STATUS_UNKNOWN)

    override val featureStatusFlow: StateFlow<FeatureStatus> = _featureStatusFlow

    override var extraInfo: String? = null

    /**
     * Latest status from the live conversation stream, already filtered by applyHidden.
     */
    var featureStatus: FeatureStatus = FeatureStatus.FEATURE_STATUS_UNKNOWN

    /**
     * Null when the session has no business id, and then the Rx branch observes nothing.
     */
    private val conversationParams by lazy {
        conversationHolder?.sessionInfo?.businessId?.let {
            ConversationRepositoryImpl(
                it, null, 2, null
            )
        }
    }

    /**
     * Same rule for the Flow branch: no business id, no observation.
     */
    private val messageParams by lazy {
        conversationHolder?.sessionInfo?.businessId?.let {
            ConversationRepositoryImplV2(
                it
            )
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        IMLog.errorWithStack("ChatRoomCameraVM", "Error occurred in ChatRoomCameraVM", exception)
    }

    /**
     * Order: the ability's id, then the session's id, then an empty string.
     */
    private val conversationId: String
        get() = imService?.conversationId ?: conversationHolder?.sessionInfo?.conversationId ?: ""

    override fun defaultState(): ChatRoomCameraState {
        return ChatRoomCameraState()
    }

    override fun onPrepared() {
        super.onPrepared()

        // 初次获取最新会话信息
        ImClient.companion.forBusiness(
            conversationHolder?.sessionInfo?.businessId ?: BusinessID.SNAIL_IM
        )
            .getConversation(conversationId)
            ?.decodeBizExt()
            ?.also {
                // Flow and state get the same filtered status, so a camera hidden before
                // onPrepared stays hidden.
                _featureStatusFlow.value = applyHidden(it.featureStatus)
                setState { copy(applyHidden(it.featureStatus)) }
                extraInfo = it.extraInfo
            }

        if (VmRx2FlowSetting.instance.isRx2FlowEnabled) {
            // Observation runs on the injected IO dispatcher, decoding on Default, and the job is
            // cancelled with viewModelScope.
            messageParams?.observeConversationState(conversationId)
                ?.flowOn(ioDispatcher + exceptionHandler)
                ?.map { onConversationEventToBizExt(it) }
                ?.flowOn(Dispatchers.Default)
                ?.onEach { bizExt ->
                    extraInfo = bizExt.extraInfo
                    featureStatus = applyHidden(bizExt.featureStatus)
                }
                ?.launchIn(viewModelScope)
        } else {
            // Subscribes on the IO scheduler and delivers on the main thread; an error is logged
            // and ends the stream.
            conversationParams
                ?.observeConversationState(conversationId)
                ?.subscribeOn(Schedulers.io())
                ?.map(this::onConversationEventToBizExt)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                    onError = { IMLog.errorWithStack("ChatRoomCameraVM", "Error occurred in ChatRoomCameraVM", it) },
                    onNext = { bizExt ->
                        extraInfo = bizExt.extraInfo
                        featureStatus = applyHidden(bizExt.featureStatus)
                    }
                )?.also {
                    it.addTo(disposables)
                }
        }

    }


    /**
     * Only update and load events carry a conversation; any other event yields UNKNOWN.
     */
    private fun onConversationEventToBizExt(event: ConversationEvent): BusinessExtension = when (event) {
        is ConversationUpdateEvent -> event.conversation.decodeBizExt()
        is ConversationLoadEvent -> event.conversation.decodeBizExt()
        else -> BusinessExtension.Builder().featureStatus(FeatureStatus.FEATURE_STATUS_UNKNOWN).build()
    }

    /**
     * Decodes bizExt with the protobuf adapter; a conversation without bizExt gets an extension
     * with status UNKNOWN.
     */
    private fun Conversation.decodeBizExt(): BusinessExtension =
        bizExt?.let { BusinessExtension.ADAPTER.decode(it) }
            ?: BusinessExtension.Builder().featureStatus(FeatureStatus.FEATURE_STATUS_UNKNOWN).build()


    /**
     * Hidden wins: with isHidden true any status, even null, becomes HIDE; otherwise null becomes
     * UNKNOWN and a real status passes unchanged.
     */
    private fun applyHidden(status: FeatureStatus?) = when {
        isHidden -> FeatureStatus.FEATURE_STATUS_HIDE
        status == null -> FeatureStatus.FEATURE_STATUS_UNKNOWN
        else -> status
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the Rx subscription; the Flow job ends with viewModelScope.
        disposables.dispose()
    }
}
