/*
 * Builds the group chat input bar. It declares four view models resolved through lazy holders and
 * supplies a factory that builds the group chat view model from the input-field and send-message
 * view models. prepareSlots fills the panel, input-field, reply and right-area slots using
 * function classes in this package. The right-area slot nests the mention and send buttons through
 * RightAreaInit, InputSlotInit and the slot-init classes, and static accessors let those classes
 * reach the private view models.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import assem.vm.VMLazyKt;

import app.chat.input.BannerViewStyles;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldAssem;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM;
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.im.config.StickerReverse;

import inputarea.InputConfigBuilder;
import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import chat.mention.ChatroomInputButtonKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.reflect.KClass;

import kotlin.Unit;

import scalebutton.ScalingInputBtnHost;

import app.sticker.recommend.SuggestedEmojiAssem;

import app.subscribe.VMScope;

import app.state.ui.EmptyAction;
import app.state.ui.EmptyState;

import im.ui.ViewLayoutKt;

import vmfactory.ViewModelFactories;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupChatroomInputAssem extends BaseChatInputAssem {

    /**
     * Null until the first call to getDefaultViewModelProviderFactory, then reused.
     */
    private ViewModelProvider.Factory defaultFactory;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Each holder returns its view model on getValue, keyed by "assem_" plus the class name from
     * the matching AssemKeyProvider.
     */
    private final AssemVMLazy chatInputVmLazy;
    private final AssemVMLazy inputFieldVmLazy;
    private final AssemVMLazy panelStateVmLazy;
    private final AssemVMLazy sendMessageVmLazy;

    /**
     * These static accessors let the slot and init classes in this package read the private lazy
     * getters; each call goes through getValue.
     */
    public static final GroupChatInputViewModel chatInputVmOf(GroupChatroomInputAssem assem) {
        return assem.getChatInputVm();
    }

    public static final InputFieldVM inputFieldVmOf(GroupChatroomInputAssem assem) {
        return assem.getInputFieldVm();
    }

    public static final PanelStateViewModel panelStateVmOf(GroupChatroomInputAssem assem) {
        return assem.getPanelStateVm();
    }

    private final InputFieldVM getInputFieldVm() {
        return (InputFieldVM) inputFieldVmLazy.getValue();
    }

    private final SendMessageVM getSendMessageVm() {
        return (SendMessageVM) sendMessageVmLazy.getValue();
    }

    /**
     * The holder was registered for GroupChatInputViewModel's class, so the cast matches what it
     * returns.
     */
    private final GroupChatInputViewModel getChatInputVm() {
        return (GroupChatInputViewModel) chatInputVmLazy.getValue();
    }

    private final PanelStateViewModel getPanelStateVm() {
        return (PanelStateViewModel) panelStateVmLazy.getValue();
    }

    public GroupChatroomInputAssem() {
        // One scope instance is shared by all four registrations.
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass vmClass = Reflection.getOrCreateKotlinClass(InputFieldVM.class);
        // Each registration pairs a view model class with its own key provider and an identity
        // state function.
        inputFieldVmLazy = VMLazyKt.assemViewModels(
            this,
            vmClass,
            scope,
            new AssemKeyProviderA(vmClass),
            ConfigIdentityA.INSTANCE,
            null
        );

        // vmClass is reassigned for each registration, but each key provider stored the class
        // current at its construction, so the four keys stay distinct.
        vmClass = Reflection.getOrCreateKotlinClass(SendMessageVM.class);
        sendMessageVmLazy = VMLazyKt.assemViewModels(
            this,
            vmClass,
            scope,
            new AssemKeyProviderB(vmClass),
            ConfigIdentityB.INSTANCE,
            null
        );

        // The factory in getDefaultViewModelProviderFactory maps this class to createChatInputVm.
        vmClass = Reflection.getOrCreateKotlinClass(GroupChatInputViewModel.class);
        chatInputVmLazy = VMLazyKt.assemViewModels(
            this,
            vmClass,
            scope,
            new AssemKeyProviderC(vmClass),
            ConfigIdentityC.INSTANCE,
            null
        );

        vmClass = Reflection.getOrCreateKotlinClass(PanelStateViewModel.class);
        panelStateVmLazy = VMLazyKt.assemViewModels(
            this,
            vmClass,
            scope,
            new AssemKeyProviderD(vmClass),
            ConfigIdentityD.INSTANCE,
            null
        );
    }

    // Lazily creates the default factory once, guarded by this instance's lock.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The unlocked read skips the lock once the factory exists; the second read inside the
        // lock stops a waiting thread from building a second factory.
        ViewModelProvider.Factory factory = this.defaultFactory;
        if (factory == null) {
            synchronized (this) {
                factory = this.defaultFactory;
                if (factory == null) {
                    // GroupChatInputViewModel.class is the only entry, paired with the provider
                    // function below.
                    factory = ViewModelFactories.of(new Object[]{new Pair<>(GroupChatInputViewModel.class, chatInputVmProvider())});
                    this.defaultFactory = factory;
                }
            }
        }
        return factory;
    }

    private kotlin.jvm.functions.Function0 chatInputVmProvider() {
        GroupChatroomInputAssem assem = this;
        // Construction is deferred until the provider is called, so the input-field and
        // send-message view models are only resolved then.
        return () -> createChatInputVm(assem);
    }

    private static GroupChatInputViewModel createChatInputVm(GroupChatroomInputAssem assem) {
        // Passes the instances returned by the input-field and send-message holders, so the group
        // view model works on those same objects.
        return new GroupChatInputViewModel(assem.getInputFieldVm(), assem.getSendMessageVm());
    }

    /**
     * Registers four slots. The panel gets a DummyPanel spacer, the input field gets
     * InputFieldAssem with EditTextSetup, the reply layout gets the reply assem, and the right
     * area gets its buttons. PanelSlotInit keeps no state and is shared; the other three are inner
     * classes because they need this assem.
     */
    @Override
    public void prepareSlots() {
        // Slot: PANEL
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, PanelSlotInit.INSTANCE);

        // Slot: INPUT_FIELD
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, new InputFieldSlot());

        // Slot: REPLY_LAYOUT
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, new ReplyLayoutSlot());

        // Slot: INPUT_RIGHT_AREA
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, new RightAreaSlot());
    }

    /**
     * Styles the areas through the base class slot-view getters: rounded background for the
     * container, compact panel for the right area and simple panel for the left area.
     */
    @Override
    public void setupInputArea() {
        BannerViewStyles.applyPanelBackground(this);
        ViewLayoutKt.showRoundedBackgroundPanel(getInputContainerSlotView());
        ViewLayoutKt.showPanelCompact(getInputRightAreaSlotView());
        ViewLayoutKt.showPanelSimple(getInputLeftAreaSlotView());
    }

    /**
     * Slot function for the input field; it adds one ViewStateBinder item.
     */
    private final class InputFieldSlot extends Lambda implements Function1 {
        InputFieldSlot() {
            super(1);
        }
        public final void configure(final InputConfigBuilder inputConfig) {
            Intrinsics.checkNotNullParameter(inputConfig, "$this$registerSlots");
            final GroupChatroomInputAssem assem = GroupChatroomInputAssem.this;
            // A new flow is made on each configure call; it starts at EmptyState and nothing here
            // emits to it.
            final MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);

            // EditTextSetup goes in as the view config, so ViewStateBinder writes VIEW_CONFIG for
            // this slot.
            inputConfig.addItem(
                new ViewStateBinder(
                    Reflection.getOrCreateKotlinClass(InputFieldAssem.class),
                    assem,
                    uiStateFlow,
                    EmptyAction.INSTANCE,
                    EditTextSetup.INSTANCE
                )
            );
        }

        @Override
        public Object invoke(Object o) {
            configure((InputConfigBuilder) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Slot function that adds the reply input assem created for this assem.
     */
    private final class ReplyLayoutSlot extends Lambda implements Function1 {
        ReplyLayoutSlot() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            configure((InputConfigBuilder) p1);
            return Unit.INSTANCE;
        }

        public final void configure(InputConfigBuilder inputConfig) {
            Intrinsics.checkNotNullParameter(inputConfig, "$this$registerSlots");
            inputConfig.addItem(ChatroomInputButtonKt.createReplyInputAssem(GroupChatroomInputAssem.this));
        }
    }

    /**
     * Fills the right area in order: an optional emoji button, the scaling button host holding
     * mention and send, then a spacer for suggested emoji.
     */
    final class RightAreaSlot extends Lambda implements Function1 {
        RightAreaSlot() {
            super(1);
        }
        public final void configure(final InputConfigBuilder inputConfig) {
            Intrinsics.checkNotNullParameter(inputConfig, "$this$registerSlots");
            // With sticker reverse enabled, no emoji button is added and the right area begins
            // with the button host.
            if (!StickerReverse.instance.isStickerReverseEnabled()) {
                final GroupChatroomInputAssem assem = GroupChatroomInputAssem.this;
                // The emoji button receives the panel state view model and a FocusRequest bound to
                // the input-field view model.
                inputConfig.addItem(
                    ChatroomInputButtonKt.createEmojiButtonAssem(
                        assem,
                        GroupChatroomInputAssem.panelStateVmOf(assem),
                        new FocusRequest(GroupChatroomInputAssem.inputFieldVmOf(GroupChatroomInputAssem.this))
                    )
                );
            }
            final GroupChatroomInputAssem assem2 = GroupChatroomInputAssem.this;
            final KClass assemClass = Reflection.getOrCreateKotlinClass(ScalingInputBtnHost.class);
            final MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
            final EmptyAction action = EmptyAction.INSTANCE;
            // RightAreaInit receives the host's fragment and FrameLayout and assembles the mention
            // and send buttons into that layout.
            final Function2 viewConfig = new RightAreaInit(GroupChatroomInputAssem.this);

            inputConfig.addItem(
                new RightAreaBinder(
                    assemClass,
                    assem2,
                    uiStateFlow,
                    action,
                    viewConfig
                )
            );

            // Added last, so the SuggestedEmojiAssem spacer comes after the button host.
            inputConfig.addSpacerItem(Reflection.getOrCreateKotlinClass(SuggestedEmojiAssem.class));
        }

        @Override
        public Object invoke(Object arg1) {
            configure((InputConfigBuilder) arg1);
            return Unit.INSTANCE;
        }
    }
}
