/*
 * A list cell that hosts the favourite-sticker page of the chat emoji panel. Two view models are
 * resolved lazily from the hosting fragment: one sends big emojis and stored stickers, and the
 * other tracks the panel's visibility. onAttach registers the cell with the sticker repository and
 * starts an open-panel trace, and onDetach undoes the registration. createView builds the panel
 * and wires its listener to the input field or to SendMessageVM, and onBind then fills that panel
 * with the page's emoji list. createView must run before onBind, because onBind requires
 * emojiPanel to be set. Clicks on the panel's content view end the tracing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import emojimodel.EmojiListItem
import emoji.EmojiChooseParams
import emoji.EmojiPanelListener
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import assem.vm.defaultScopeProvider
import com.bytedance.assem.provider.findAbility
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.common.model.StickerModel as CommonModelMarkerTwo
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.model.GridPageParams
import app.rx.StateStore as DefaultStateHolder
import tracing.TracingService
import sendmsg.BigEmojiEvent
import sendmsg.StoreStickerEvent
import emoji.panel.EmojiPanelCallback
import emoji.panel.EmojiPanelView
import activityutil.ActivityFragments as ActivityUtils
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import im.util.IMLog
import app.im.stickerpanel.StickerPanelState
import pageitems.FavStickerPageItem as ConsumerRequestParam
import store.Assem
import app.albedor.PageTracker
import assem.ext.AssemExt as AbilityScopes
import trackconfig.TrackConfig as ViewProvider
import assemutil.getFragmentForAssemVm
import assemutil.getFragmentActivityForAssemVm
import panelstyle.EmojiPanelConfig
import app.sticker2.StickerEntryPoint
import app.btm.ViewClickRegistry
import app.subscribe.AssemFragmentState as AssemState
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultViewModelFactory
import app.subscribe.VMScope

class FavStickerPageCell : PowerCell<ConsumerRequestParam>() {

    // send sticker
    private val sendMessageViewModel: SendMessageVM by run {
        // the view model is looked up in the hosting fragment's scope
        val scope: VMScope = VMScope.AssemVmPermissionScope
        // The scope is set to AssemVmPermissionScope, so the second branch is the one that builds
        // the lazy delegate. The others apply only if this value changes.
        val vmClass = SendMessageVM::class
        // The store key is "assem_" followed by the class's fully qualified name. The same prefix
        // is used for the sticker panel model below, so the two keys differ only by class.
        val keyFactory = { "assem_" + vmClass.java.name }
        // The identity acceptor hands the initial state through unchanged.
        val argumentsAcceptor: AssemState.() -> AssemState = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<AssemState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    // The activity's data store comes from the Assembler attached to that same
                    // activity.
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AbilityScopes.fromActivity(getFragmentActivityForAssemVm(context)) }
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<AssemState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    // If the fragment is not attached to an activity, this lambda yields null
                    // instead of a data store.
                    val fragment = getFragmentForAssemVm(hostOwner())
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AbilityScopes.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
        } else {
            // The last branch accepts only VMScopeFragment; any other scope value throws while the
            // delegate is being set up.
            if (scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<AssemState>() },
                {
                    // check throws IllegalStateException if the host is not an Assem, before the
                    // cast is attempted.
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

    /**
     * Resolved like sendMessageViewModel but typed to StickerPanelState. It supplies the sticker
     * for the current position and receives panel visibility changes.
     */
    private val stickerPanelViewModel: StickerPanelAssemViewModel by run {
        // the view model is looked up in the hosting fragment's scope
        val scope: VMScope = VMScope.AssemVmPermissionScope
        val vmClass = StickerPanelAssemViewModel::class
        val keyFactory = { "assem_" + vmClass.java.name }
        // The initial StickerPanelState is passed through unchanged.
        val argumentsAcceptor: StickerPanelState.() -> StickerPanelState = { this }
        if (scope == VMScope.ActivityScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentActivityForAssemVm(context) },
                { getFragmentActivityForAssemVm(context).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val activity = getFragmentActivityForAssemVm(context)
                    Assembler.get(activity).getDataStore(activity)
                },
                null,
                { AbilityScopes.fromActivity(getFragmentActivityForAssemVm(context)) }
            )
        } else if (scope == VMScope.AssemVmPermissionScope) {
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                { getFragmentForAssemVm(hostOwner()) },
                { getFragmentForAssemVm(hostOwner()).viewModelStore },
                { DefaultViewModelFactory() },
                argumentsAcceptor,
                {
                    val fragment = getFragmentForAssemVm(hostOwner())
                    // A detached fragment gives a null data store here, as in the send-message
                    // model.
                    fragment.activity?.let { Assembler.get(it).getDataStore(fragment) }
                },
                null,
                { AbilityScopes.fromFragment(getFragmentForAssemVm(hostOwner())) }
            )
        } else {
            // Only VMScopeFragment may reach this branch; other values throw.
            if (scope != VMScope.VMScopeFragment) {
                throw IllegalArgumentException("Don't support this VMScope: $scope there")
            }
            AssemVMLazy(
                vmClass,
                keyFactory,
                { DefaultStateHolder<StickerPanelState>() },
                {
                    // This fails with IllegalStateException when the host owner is not an Assem.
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

    /**
     * Set in createView and read in onBind. It stays null until a view has been created.
     */
    private var emojiPanel: EmojiPanelView? = null
    /**
     * This flag keeps repeated onAttach calls from registering the panel twice. onDetach clears it
     * so the next attach registers again.
     */
    private var registered = false

    /**
     * The same instance is passed to registerPanel and to unregisterPanel, so both calls refer to
     * one configuration.
     */
    private val panelConfig = EmojiChooseParams(
        false, false, true, false, false, false, true, 7, 0
    )

    override fun onAttach() {
        // Registration happens once per attach cycle, guarded by the registered flag.
        if (!registered) {
            IMStickerApi.get().stickerRepository.registerPanel(this, panelConfig)
            registered = true
        }

        // If no sticker exists at this adapter position, the item is null and the trace is built
        // with a null type.
        val stickerItem = stickerPanelViewModel.getStickerAt(adapterPosition)
        TracingService.implementation.startTracing(
            IMStickerApi.get().perfTracer.buildOpenPanelTrace(stickerItem?.type, null),
            true
        )

        // The registration and the trace start both happen before the base class's attach
        // handling.
        super.onAttach()
    }

    override fun createView(parent: ViewGroup): View {
        // Each callback resolves its collaborators when it fires, not when the listener is built.
        val panelListener: EmojiPanelListener = object : EmojiPanelListener {
            override fun onEmojiTextChosen(emojiText: String) {
                // insert the emoji text into the input field
                findAbility(
                    AbilityScopes.fromFragment(getFragmentForAssemVm(hostOwner())),
                    IMEditTextAbility::class.java,
                    null
                )?.insertText(emojiText)
            }

            override fun onEmojiClicked(emojiContainer: View, emojiItem: EmojiListItem, position: Int) {
                // Big emoji clicks are sent as a BigEmojiEvent tagged with the FAVOURITE_TAB entry
                // point. The container view and position are not used.
                sendMessageViewModel.emitBigEmoji(BigEmojiEvent(emojiItem, StickerEntryPoint.FAVOURITE_TAB.value))
            }

            // simulates a press of the delete key in the input field
            override fun onPanelClosed() {
                // If the edit-text ability cannot be found, the safe call below makes this a
                // no-op.
                val vAbility = findAbility(
                    AbilityScopes.fromFragment(getFragmentForAssemVm(hostOwner())),
                    IMEditTextAbility::class.java,
                    null
                )
                // Only an ACTION_DOWN event is dispatched; no matching key-up follows.
                vAbility?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }

            override fun onStickerSelected(sticker: CommonModelMarkerTwo?, addStickerToRecentList: Boolean) {
                // When addStickerToRecentList is true the source is FAV_STICKER_TAB; when it is
                // false the source is DM_STICKER_PANEL.
                val stickerSource: SendMessageViewModel.StickerPanelSource = if (addStickerToRecentList) {
                    SendMessageViewModel.StickerPanelSource.FAV_STICKER_TAB
                } else {
                    SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL
                }
                // A null sticker sends nothing.
                sticker?.let {
                    sendMessageViewModel.emitStoreSticker(
                        StoreStickerEvent(
                            it, stickerSource
                        )
                    )
                }
            }
        }

        val emojiPanelService = IMStickerApi.get().panelService
        // The cast throws ClassCastException if the activity found from the parent's context is
        // not a LifecycleOwner.
        val activity = ActivityUtils.findActivity(parent.context) as LifecycleOwner

        val panel = emojiPanelService.createPanel(
            activity,
            parent,
            object : EmojiPanelCallback {
                override fun onPanelVisibilityChanged(visible: Boolean) {
                    // Visibility changes are pushed into the sticker panel view model, so its
                    // state follows the panel.
                    stickerPanelViewModel.setPanelVisible(visible)
                }
            },
            IMStickerApi.get().itemFactory.createFavoriteItem(),
            GridPageParams(),
            EmojiPanelConfig.getInstance().panelBackgroundColorAttr,
            panelListener,
            this.lifecycleScope
        )
        // The panel is stored before the null check, so a null result fails here and onBind is
        // never reached with a missing panel.
        emojiPanel = panel
        requireNotNull(panel)

        val instance = panel.contentView

        // A click provider is attached to the content view, and clicks on it end the open-panel
        // trace.
        PageTracker.INSTANCE.attachProvider(instance, EmojiButtonClickHandler())
        return instance
    }

    override fun onBind(t: ConsumerRequestParam) {
        super.onBind(t)

        // This throws if createView has not produced a panel yet.
        val panel = requireNotNull(emojiPanel)
        // The emoji type is applied first, then the list from that same type is loaded as the
        // data.
        panel.updateEmojiType(t.emojiType)
        panel.setData(t.emojiType.emojiList)
    }

    override fun onDetach() {
        // Unregisters with the same config used at registration and resets the flag, so a later
        // onAttach registers again.
        IMStickerApi.get().stickerRepository.unregisterPanel(this, panelConfig)
        registered = false
        super.onDetach()
    }

    /**
     * Supplies a single shared click listener and marks the view as selectable.
     */
    private class EmojiButtonClickHandler : ViewProvider() {

        private val clickAction = EmojiButtonClickAction()

        override fun getClickListener(): EmojiButtonClickAction = clickAction

        override fun isSelectable(): Boolean = true

        class EmojiButtonClickAction : ViewClickRegistry.ClickListener {
            override fun onItemClick(view: View?, itemID: String) {
                // Any exception thrown while ending the trace is caught and logged, so a click
                // without a matching start trace does not propagate an error.
                try {
                    TracingService.implementation
                        .endTracing(
                            ImOpenEmojiPanelPerfKey(),
                            ImEmojiPanelPerfKey("fav_sticker")
                        )
                } catch (e: Exception) {
                    IMLog.info(
                        "aweme_im_open_emoji_panel",
                        "Not matched with onEmojiBtnClick start trace"
                    )
                }
            }
        }
    }
}
