/*
 * Input bar assem for a one-to-one chat. The constructor sets up lazy lookups for five view
 * models, and a field initializer adds one for the session state. prepareSlots registers builders
 * for the panel, input field, reply layout and right area, plus the left area under strategy one,
 * and each registrar runs later against an InputConfigBuilder. setupInputArea styles the slot
 * container views. The default factory builds SingleChatInputViewModel from the input-field,
 * camera and send-message view models, so those three are resolved when it is created. onDestroy
 * releases the media service after the base teardown.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

import app.chat.input.BannerViewStyles;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldAssem;
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatRoomCameraVM;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM;
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel;

import app.im.config.StickerReverse;

import chat.mention.ChatroomInputButtonKt;

import inputarea.InputBtnAction;
import inputarea.InputBtnAssem;
import inputarea.InputConfigBuilder;
import inputarea.InputSlot;
import inputarea.InputSlotsKt;

import im.ui.ViewLayoutKt;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.StateFlowKt;

import app.im.media.IMMediaServiceProxy;

import scalebutton.ScalingInputBtnHost;

import chat.session.SessionState;

import app.sticker.recommend.SuggestedEmojiAssem;

import experiment.MvpStrategyConfig;

import app.state.ui.EmptyAction;
import app.state.ui.EmptyState;

import vmfactory.ViewModelFactories;

import app.subscribe.VMScope;

public final class SingleChatroomInputAssem extends BaseChatInputAssem {

    /**
     * Session state comes through a hierarchy data lookup. Sync or async mode follows
     * isVmLazySync, and the value is read only when getChatVm is first called.
     */
    private final HierarchyDataLazy chatRoomVmLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    private final AssemVMLazy inputFieldVmLazy;
    private final AssemVMLazy cameraVmLazy;
    private final AssemVMLazy sendMessageVmLazy;
    private final AssemVMLazy singleChatInputVmLazy;
    private final AssemVMLazy panelStateVmLazy;

    /**
     * Built once on the first factory request and then reused; see
     * getDefaultViewModelProviderFactory.
     */
    private ViewModelProvider.Factory cachedVmProvider;
    /**
     * Created empty as a LinkedHashMap in the constructor, which keeps insertion order.
     */
    public Map<Integer, View> viewCache;

    public SingleChatroomInputAssem() {
        super();
        // All five lookups share this permission scope. Each gets its own key provider built from
        // the same KClass, so keys take the form "assem_" plus the class name.
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;

        KClass inputFieldClass = Reflection.getOrCreateKotlinClass(InputFieldVM.class);
        this.inputFieldVmLazy = VMLazyKt.assemViewModels(this, inputFieldClass, scope, new InputFieldKeyProvider(inputFieldClass), InputFieldMapper.INSTANCE, null);

        KClass cameraVmClass = Reflection.getOrCreateKotlinClass(ChatRoomCameraVM.class);
        this.cameraVmLazy = VMLazyKt.assemViewModels(this, cameraVmClass, scope, new CameraKeyProvider(cameraVmClass), CameraVmMapper.INSTANCE, null);

        KClass sendMessageVmClass = Reflection.getOrCreateKotlinClass(SendMessageVM.class);
        this.sendMessageVmLazy = VMLazyKt.assemViewModels(this, sendMessageVmClass, scope, new SendMessageKeyProvider(sendMessageVmClass), SendMessageMapper.INSTANCE, null);

        KClass singleChatInputVmClass = Reflection.getOrCreateKotlinClass(SingleChatInputViewModel.class);
        this.singleChatInputVmLazy = VMLazyKt.assemViewModels(this, singleChatInputVmClass, scope, new SingleChatKeyProvider(singleChatInputVmClass), SingleChatMapper.INSTANCE, null);

        KClass panelStateVmClass = Reflection.getOrCreateKotlinClass(PanelStateViewModel.class);
        this.panelStateVmLazy = VMLazyKt.assemViewModels(this, panelStateVmClass, scope, new PanelStateKeyProvider(panelStateVmClass), PanelStateMapper.INSTANCE, null);

        // The map is assigned after the lazy holders. No view model is resolved during
        // construction.
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * These static accessors let the function objects in this package reach private lazy getters.
     * For example, SubmitActionHandler and SubmitAreaSlot reach the combined view model through
     * singleChatInputVmOf.
     */
    public static final SessionState chatVmOf(SingleChatroomInputAssem assem) {
        return assem.getChatVm();
    }

    public static final InputFieldVM inputFieldVmOf(SingleChatroomInputAssem assem) {
        return assem.getInputFieldVm();
    }

    public static final PanelStateViewModel panelStateVmOf(SingleChatroomInputAssem assem) {
        return assem.getPanelStateVm();
    }

    public static final SingleChatInputViewModel singleChatInputVmOf(SingleChatroomInputAssem assem) {
        return assem.getSingleChatInputVm();
    }

    /**
     * Each getter resolves its lazy holder on first use. The cast relies on the holder having been
     * created for that same class.
     */
    private final SessionState getChatVm() {
        return (SessionState) this.chatRoomVmLazy.getValue();
    }

    private final InputFieldVM getInputFieldVm() {
        return (InputFieldVM) this.inputFieldVmLazy.getValue();
    }

    private final ChatRoomCameraVM getCameraVm() {
        return (ChatRoomCameraVM) this.cameraVmLazy.getValue();
    }

    private final SendMessageVM getSendMessageVm() {
        return (SendMessageVM) this.sendMessageVmLazy.getValue();
    }

    private final SingleChatInputViewModel getSingleChatInputVm() {
        return (SingleChatInputViewModel) this.singleChatInputVmLazy.getValue();
    }

    private final PanelStateViewModel getPanelStateVm() {
        return (PanelStateViewModel) this.panelStateVmLazy.getValue();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the media service obtained through IMMediaServiceProxy is
        // released.
        super.onDestroy();
        IMMediaServiceProxy.INSTANCE.getService().release();
    }

    @Override
    public void prepareSlots() {
        // The panel slot uses a shared registrar. The registrars below are local classes that
        // capture this assem so they can pass it as fragment and owner.
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, PanelSlotRegistrar.INSTANCE);

        final class InputFieldSlotRegistrar extends Lambda implements Function1 {
            public final void register(InputConfigBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
                // The input field gets an EmptyState flow and EmptyAction, so its behaviour comes
                // from EditTextBinder, which is passed as view config.
                builder.addItem(new InputFieldSlotBuilder(Reflection.getOrCreateKotlinClass(InputFieldAssem.class), SingleChatroomInputAssem.this, StateFlowKt.MutableStateFlow(EmptyState.INSTANCE), EmptyAction.INSTANCE, new EditTextBinder(SingleChatroomInputAssem.this)));
            }

            @Override
            public Object invoke(Object builder) {
                register((InputConfigBuilder) builder);
                return Unit.INSTANCE;
            }

            InputFieldSlotRegistrar() {
                super(1);
            }
        }
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, new InputFieldSlotRegistrar());

        final class ReplySlotRegistrar extends Lambda implements Function1 {
            @Override
            public Object invoke(Object builder) {
                register((InputConfigBuilder) builder);
                return Unit.INSTANCE;
            }

            public final void register(InputConfigBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
                // The reply layout item is created from this assem when the registrar runs.
                builder.addItem(ChatroomInputButtonKt.createReplyInputAssem(SingleChatroomInputAssem.this));
            }

            ReplySlotRegistrar() {
                super(1);
            }
        }
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, new ReplySlotRegistrar());

        final class RightAreaSlotRegistrar extends Lambda implements Function1 {
            public final void register(InputConfigBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
                // With sticker reverse enabled, no emoji button is added here. Otherwise the emoji
                // button is the first right-area item.
                if (!StickerReverse.instance.isStickerReverseEnabled()) {
                    // The panel-state and input-field view models are resolved when this registrar
                    // runs, not when prepareSlots runs. The focus requester is bound to that
                    // InputFieldVM instance.
                    builder.addItem(ChatroomInputButtonKt.createEmojiButtonAssem(SingleChatroomInputAssem.this, SingleChatroomInputAssem.this.getPanelStateVm(), new InputFocusRequester(SingleChatroomInputAssem.this.getInputFieldVm())));
                }

                // The host slot's RightAreaBinder later fills its FrameLayout with the camera and
                // send slots.
                builder.addItem(new RightAreaSlotBuilder(Reflection.getOrCreateKotlinClass(ScalingInputBtnHost.class), SingleChatroomInputAssem.this, StateFlowKt.MutableStateFlow(EmptyState.INSTANCE), EmptyAction.INSTANCE, new RightAreaBinder(SingleChatroomInputAssem.this)));
                // The spacer is added last, after the host, on every path.
                builder.addSpacerItem(Reflection.getOrCreateKotlinClass(SuggestedEmojiAssem.class));
            }

            @Override
            public Object invoke(Object builder) {
                register((InputConfigBuilder) builder);
                return Unit.INSTANCE;
            }

            RightAreaSlotRegistrar() {
                super(1);
            }
        }
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, new RightAreaSlotRegistrar());

        // The left slot is registered only under strategy one. The same flag gates the right-area
        // camera slot in RightAreaAssembler, though that check runs at assembly time.
        if (MvpStrategyConfig.INSTANCE.isStrategyOne()) {
            final class LeftAreaSlotRegistrar extends Lambda implements Function1 {
                public final void register(InputConfigBuilder builder) {
                    Intrinsics.checkNotNullParameter(builder, "$this$registerSlots");
                    // Building this item calls getSingleChatInputVm, so SingleChatInputViewModel
                    // is resolved when this registrar runs.
                    builder.addItem(
                            new LeftAreaSlotBuilder(
                                    Reflection.getOrCreateKotlinClass(InputBtnAssem.class),
                                    SingleChatroomInputAssem.this,
                                    SingleChatroomInputAssem.this.getSingleChatInputVm().getCameraStateFlow(),
                                    new InputBtnAction(new LeftCameraClickHandler(SingleChatroomInputAssem.this)),
                                    LeftCameraIconBinder.INSTANCE
                            )
                    );
                }

                @Override
                public Object invoke(Object builder) {
                    register((InputConfigBuilder) builder);
                    return Unit.INSTANCE;
                }

                LeftAreaSlotRegistrar() {
                    super(1);
                }
            }
            InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_LEFT_AREA, new LeftAreaSlotRegistrar());
        }
    }

    @Override
    public void setupInputArea() {
        // All four styling calls run whether or not the left slot was registered, so the left slot
        // view is styled even without a camera button.
        BannerViewStyles.applyPanelBackground(this);
        ViewLayoutKt.showRoundedBackgroundPanel(getInputContainerSlotView());
        ViewLayoutKt.showPanelCompact(getInputRightAreaSlotView());
        ViewLayoutKt.showPanelSimple(getInputLeftAreaSlotView());
    }

    private static SingleChatInputViewModel createSingleChatInputVm(SingleChatroomInputAssem receiver) {
        // The three view models are passed in this order. Calling this resolves each of their lazy
        // holders.
        return new SingleChatInputViewModel(receiver.getInputFieldVm(), receiver.getCameraVm(), receiver.getSendMessageVm());
    }

    private Function0 getVmProvider() {
        final SingleChatroomInputAssem thisRef = this;
        // The lambda defers construction until the factory asks for SingleChatInputViewModel.
        return () -> createSingleChatInputVm(thisRef);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fast path without the lock. Inside synchronized(this) the field is read again, so two
        // threads that both saw null still build only one factory.
        ViewModelProvider.Factory cached = this.cachedVmProvider;
        if (cached == null) {
            synchronized (this) {
                cached = this.cachedVmProvider;
                if (cached == null) {
                    // The factory maps just one class, SingleChatInputViewModel, to its provider.
                    cached = ViewModelFactories.of(new Object[]{new Pair<>(SingleChatInputViewModel.class, getVmProvider())});
                    this.cachedVmProvider = cached;
                }
            }
        }

        return cached;
    }
}
