package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.View
import android.view.ViewGroup

import com.bytedance.assem.arch.core.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.assem.provider.logicAssemProvider
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi

import assemstore.DefaultStateHolder
import assemutils.getFragmentActivityForAssemVm
import assemutils.getFragmentForAssemVm
import app.subscribe.AssemFragmentState
import assemvm.AssemViewModelFactory
import app.subscribe.VMScope
import clicktrack.ItemClickTracker
import content.ConsumerRequestContent
import emoji.BigEmojiListener
import im.util.IMLog
import logicprovider.activityLogicProvider
import logicprovider.fragmentLogicProvider
import message.BigEmojiMessage
import app.albedor.PageTracker
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import services.ImServicesManager
import source.EmojiSendSource
import app.im.stickerpanel.StickerPanelState
import tracing.TracingService
import tracking.TrackProvider

class EmbeddedGiphyPageCell :
    PowerCell<ConsumerRequestContent>() {

    // The view model owner, store and factory are picked by the VM scope; only the fragment scope is used here.
    private val stickerPanelVMLazy = run {
        val scope: VMScope? = VMScope.Fragment
        val viewModelClass = StickerPanelAssemViewModel::class
        // The key depends only on the view model class, for example "assem_" followed by the fully
        // qualified StickerPanelAssemViewModel name, so every lookup against the same store uses
        // the same key.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        // The default state is passed through unchanged; this cell adds no arguments of its own.
        val argumentsAcceptor: StickerPanelState.() -> StickerPanelState = { this }
        when {
            scope == VMScope.Activity -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.of(activity).findAssemblerFor(activity)
                },
                null,
                { activityLogicProvider(getFragmentActivityForAssemVm(getContext())) }
            )
            // The scope is fixed to VMScope.Fragment, so this is the branch taken; the view model
            // resolves against the hosting fragment's store.
            scope == scope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    // If the fragment is not attached to an activity, this yields null and no
                    // assembler is supplied.
                    fragment.activity?.let { Assembler.of(it).findAssemblerFor(fragment) }
                },
                null,
                { fragmentLogicProvider(getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                // A null scope or VMScope.Assem uses the lifecycle owner as the store owner; any
                // other scope is rejected here.
                if (scope != null && scope != VMScope.Assem) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<StickerPanelState>() },
                    {
                        // Throws IllegalStateException when the lifecycle owner is not an Assem,
                        // before the cast can fail.
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.logicAssemProvider()
                    }
                )
            }
        }
    }

    private val stickerPanelVM: StickerPanelAssemViewModel
        get() = stickerPanelVMLazy.value

    private val sendMessageVMLazy = run {
        val scope: VMScope? = VMScope.Fragment
        val viewModelClass = SendMessageVM::class
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: AssemFragmentState.() -> AssemFragmentState = { this }
        when {
            scope == VMScope.Activity -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<AssemFragmentState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.of(activity).findAssemblerFor(activity)
                },
                null,
                { activityLogicProvider(getFragmentActivityForAssemVm(getContext())) }
            )
            // Same resolution as the sticker panel model: the Fragment branch is taken, so both
            // models share the hosting fragment's store.
            scope == scope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<AssemFragmentState>() },
                { getFragmentForAssemVm(getLifecycleOwner()) },
                { getFragmentForAssemVm(getLifecycleOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(getLifecycleOwner())
                    fragment.activity?.let { Assembler.of(it).findAssemblerFor(fragment) }
                },
                null,
                { fragmentLogicProvider(getFragmentForAssemVm(getLifecycleOwner())) }
            )
            else -> {
                if (scope != null && scope != VMScope.Assem) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<AssemFragmentState>() },
                    {
                        check(getLifecycleOwner() is Assem)
                        getLifecycleOwner() as Assem
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).viewModelStore
                    },
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(getLifecycleOwner() is Assem)
                        (getLifecycleOwner() as? Assem)?.logicAssemProvider()
                    }
                )
            }
        }
    }

    private val sendMessageVM: SendMessageVM
        get() = sendMessageVMLazy.value

    override fun onViewAttachedToWindow() {
        // When no sticker exists at this position, the id passed on below is null.
        val sticker = stickerPanelVM.getStickerAt(getItemPosition())
        TracingService.startTracing(
            IMStickerApi.get().getStickerRepository().loadStickers(sticker?.getId(), null),
            true
        )
        // Tracing is started before the superclass handles the attach.
        super.onViewAttachedToWindow()
    }

    override fun onCreateItemView(parent: ViewGroup): View {
        // View creation cannot proceed without a lifecycle owner; a missing one throws
        // IllegalArgumentException here.
        val lifecycleOwner = requireNotNull(findLifecycleOwner())
        // Each picked emoji is sent as a big emoji message tagged with the DM sticker panel
        // source; the listener's other arguments are ignored.
        val view = IMStickerApi.get().getPanelViewFactory().createGiphyPageView(
            lifecycleOwner,
            BigEmojiListener { _, emoji, _ ->
                sendMessageVM.emitBigEmoji(
                    BigEmojiMessage(emoji, EmojiSendSource.DM_STICKER_PANEL.getValue())
                )
            }
        ).createView(parent)
        // Item clicks on this view start the emoji panel performance trace under the "giphy" key.
        PageTracker.attachProvider(view, object :
            TrackProvider() {
            private val clickListener = object : ItemClickTracker.ClickListener {
                override fun onItemClick(view: View?, itemID: String) {
                    // Any exception from the reporter or tracer is caught and logged, so a tracing
                    // failure never breaks the click.
                    try {
                        ImServicesManager.getInstance().getReporter()
                            .also { reporter ->
                                reporter.getPanelTracer().startTrace(
                                    ImOpenEmojiPanelPerfKey(),
                                    ImEmojiPanelPerfKey("giphy")
                                )
                            }
                    } catch (e: Exception) {
                        IMLog.info(
                            "aweme_im_open_emoji_panel",
                            "Not matched with onEmojiBtnClick start trace"
                        )
                    }
                }
            }

            override fun getClickListener(): ItemClickTracker.ClickListener {
                return clickListener
            }

            // Tracking for this view is always enabled.
            override fun isEnabled(): Boolean {
                return true
            }
        })
        return view
    }
}
