/*
 * Shows a Giphy sticker page as one cell of a power list in the chat sticker panel. Two lazily
 * resolved view models support it: the sticker panel model, read on attach to find the sticker at
 * this cell's adapter position, and the send-message model, which receives each big emoji the page
 * sends. Attaching starts an open-panel performance trace, and item clicks on the view built in y1
 * end that trace under a giphy key. Both models are found through the host owner or the context,
 * and are read only from onAttach and the view's callbacks.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.View
import android.view.ViewGroup

import store.Assem
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi

import app.rx.StateStore as DefaultStateHolder
import assemutil.getFragmentActivityForAssemVm
import assemutil.getFragmentForAssemVm
import app.subscribe.AssemFragmentState
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as AssemViewModelFactory
import app.subscribe.VMScope
import app.btm.ViewClickRegistry as ItemClickTracker
import pageitems.EmbeddedGiphyPageItem as ConsumerRequestContent
import emoji.BigEmojiListener
import im.util.IMLog
import assem.ext.AssemExt
import sendmsg.BigEmojiEvent as BigEmojiMessage
import app.albedor.PageTracker
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import app.sticker2.StickerEntryPoint as EmojiSendSource
import app.im.stickerpanel.StickerPanelState
import tracing.TracingService
import trackconfig.TrackConfig as TrackProvider

/**
 * The cell's item type is only a type parameter here; nothing in this class reads an item's
 * fields.
 */
class EmbeddedGiphyPageCell :
    PowerCell<ConsumerRequestContent>() {

    // The view model owner, store and factory are picked by the VM scope; only the fragment scope is used here.
    private val stickerPanelVMLazy = run {
        val scope: VMScope? = VMScope.AssemVmPermissionScope
        val viewModelClass = StickerPanelAssemViewModel::class
        // The key is built only from the class name, so it is the same for every cell, for example
        // "assem_" followed by the fully qualified StickerPanelAssemViewModel name.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        // This is the identity function, so the initial state from the holder is passed on
        // unchanged.
        val argumentsAcceptor: StickerPanelState.() -> StickerPanelState = { this }
        when {
            scope == VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    // In this branch, the owner, the store and the data store all come from the
                    // activity found through the cell's context.
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AssemExt.fromActivity(getFragmentActivityForAssemVm(getContext())) }
            )
            // In this branch, every supplier looks up the fragment again from hostOwner() when it
            // runs, so the owner is only read once the lazy value is first accessed.
            scope == scope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    // If the fragment is not attached to an activity, this yields null and no data
                    // store is supplied.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
            else -> {
                if (scope != null && scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<StickerPanelState>() },
                    {
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }

    /**
     * Each read goes through the lazy value, so the model is looked up on first access and the
     * same instance is reused afterwards.
     */
    private val stickerPanelVM: StickerPanelAssemViewModel
        get() = stickerPanelVMLazy.value

    /**
     * This is built the same way as the sticker panel lookup above, but for SendMessageVM with
     * AssemFragmentState as its state type.
     */
    private val sendMessageVMLazy = run {
        val scope: VMScope? = VMScope.AssemVmPermissionScope
        val viewModelClass = SendMessageVM::class
        // This key also depends only on the class, so cells sharing a store resolve the same
        // send-message model.
        val keyFactory = { "assem_" + viewModelClass.java.name }
        val argumentsAcceptor: AssemFragmentState.() -> AssemFragmentState = { this }
        when {
            scope == VMScope.ActivityScope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<AssemFragmentState>() },
                { getFragmentActivityForAssemVm(getContext()) },
                { getFragmentActivityForAssemVm(getContext()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(getContext())
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AssemExt.fromActivity(getFragmentActivityForAssemVm(getContext())) }
            )
            // As with the sticker panel model, the owner and store here come from the host's
            // fragment.
            scope == scope -> AssemVMLazy(
                viewModelClass,
                keyFactory,
                { DefaultStateHolder<AssemFragmentState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { AssemViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AssemExt.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
            else -> {
                if (scope != null && scope != VMScope.VMScopeFragment) {
                    throw IllegalArgumentException("Don't support this VMScope: $scope there")
                }
                AssemVMLazy(
                    viewModelClass,
                    keyFactory,
                    { DefaultStateHolder<AssemFragmentState>() },
                    {
                        check(hostOwner() is Assem)
                        hostOwner() as Assem
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).viewModelStore
                    },
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultViewModelProviderFactory
                    },
                    argumentsAcceptor,
                    null,
                    null,
                    {
                        check(hostOwner() is Assem)
                        (hostOwner() as Assem).defaultScopeProvider()()
                    }
                )
            }
        }
    }

    /**
     * The first emoji the page sends reads this property, so the send-message model is first
     * resolved at that point, not when the view is created.
     */
    private val sendMessageVM: SendMessageVM
        get() = sendMessageVMLazy.value

    override fun onAttach() {
        // The sticker at this cell's position may be null, and then a null type is passed to the
        // trace builder.
        val sticker = stickerPanelVM.getStickerAt(getAdapterPosition())
        // The trace starts before super.onAttach(), so any work the base class does on attach
        // falls inside the open-panel trace.
        TracingService.implementation.startTracing(
            IMStickerApi.get().perfTracer.buildOpenPanelTrace(sticker?.type, null),
            true
        )
        super.onAttach()
    }

    /**
     * requireNotNull throws IllegalArgumentException if the cell has no host owner yet, so the
     * view can only be built once the cell is bound.
     */
    override fun y1(parent: ViewGroup): View {
        val lifecycleOwner = requireNotNull(hostOwner())
        // The panel service builds the page for this lifecycle owner. Every big emoji it reports
        // is wrapped with the DM sticker panel source value and emitted through the send-message
        // model; the listener's other two arguments are ignored.
        val view = IMStickerApi.get().getPanelService().createGiphyPageView(
            lifecycleOwner,
            BigEmojiListener { _, emoji, _ ->
                sendMessageVM.emitBigEmoji(
                    BigEmojiMessage(emoji, EmojiSendSource.DM_STICKER_PANEL.getValue())
                )
            }
        ).createView(parent)
        // Registering a track provider on the new view lets item clicks inside the page reach the
        // click listener below.
        PageTracker.INSTANCE.attachProvider(view, object :
            TrackProvider() {
            // The same listener instance is returned every time, so every item click runs this
            // handler.
            private val clickListener = object : ItemClickTracker.ClickListener {
                override fun onItemClick(view: View?, itemID: String) {
                    try {
                        // Ending the trace pairs the open-panel key with a giphy panel key, which
                        // closes the trace started in onAttach.
                        TracingService.implementation
                            .also { reporter ->
                                reporter.endTracing(
                                    ImOpenEmojiPanelPerfKey(),
                                    ImEmojiPanelPerfKey("giphy")
                                )
                            }
                    } catch (e: Exception) {
                        // An exception is only logged, at info level, as a click with no matching
                        // start trace, so a failed trace end never interrupts the click.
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

            // Returning true marks the page view as selectable for the tracker.
            override fun isSelectable(): Boolean {
                return true
            }
        })
        return view
    }
}
