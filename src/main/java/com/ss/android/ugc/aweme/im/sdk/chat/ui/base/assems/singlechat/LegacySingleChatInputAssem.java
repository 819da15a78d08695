/*
 * Input-area assem for a single chat that fills its slots with stateless registrar callbacks. On
 * create it prepares the media service; once its view exists it hides the container for one-to-one
 * or restricted conversations. prepareSlots always registers five slots, adds camera hierarchy
 * data and a left-area camera button under the strategy-one check, and adds a banner for the
 * message-box business id. setupInputArea then styles the container and side-area views.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import app.ui.ViewVisibilityKt;

import app.im.config.DraftBehaviorHolder;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.BaseChatInputAssem;

import app.assembly.ChatAssemblerExtensionsKt;
import app.chat.input.BannerViewStyles;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import chat.session.SessionState;
import inputarea.InputSlot;
import inputarea.InputSlotsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.im.media.IMMediaServiceProxy;
import restriction.ChatRestrictionManager;
import experiment.MvpStrategyConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LegacySingleChatInputAssem extends BaseChatInputAssem {
    /**
     * Resolved on first getValue; the sync flag comes from the base class's isVmLazySync.
     */
    private final HierarchyDataLazy chatViewModel = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    public Map<Integer, View> viewMap = new LinkedHashMap();

    /**
     * Static accessor so HierarchyConfigurator can reach the private getChatViewModel.
     */
    public static final SessionState chatViewModelOf(LegacySingleChatInputAssem legacySingleChatInputAssem) {
        return legacySingleChatInputAssem.getChatViewModel();
    }

    private final SessionState getChatViewModel() {
        return (SessionState) chatViewModel.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IMMediaServiceProxy.INSTANCE.getService().prepare();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Hidden when either check holds: a one-to-one session, or a conversation id that
        // ChatRestrictionManager reports as restricted.
        if (getChatViewModel().getSessionInfo().isOneToOne() || ChatRestrictionManager.getInstance().isRestricted(getChatViewModel().getSessionInfo().getConversationId())) {
            ViewVisibilityKt.hide(getContainerView());
        }
        // Draft binding depends only on the global draft flag, not on whether the container was
        // hidden above.
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled()) {
            ChatAssemblerExtensionsKt.bindDefaultType(this);
        }
    }

    @Override
    public void prepareSlots() {
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_PANEL, PanelSlotRegistrar.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_FIELD, InputFieldSlotRegistrar.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_REPLY_LAYOUT, ReplyLayoutSlotRegistrar.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_RIGHT_AREA, RightAreaSlotRegistrar.INSTANCE);
        InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_RIGHT_AREA, InputRightAreaSlotRegistrar.INSTANCE);
        // One strategy-one check gates both camera pieces together: the camera hierarchy data and
        // the left-area button.
        if (MvpStrategyConfig.INSTANCE.isStrategyOne()) {
            // Supplies the camera hierarchy data for this conversation to the assembler.
            final class AssembleHierarchy extends Lambda<Unit> implements Function1<Assembler, Unit> {
                @Override
                public Unit invoke(Assembler assembler) {
                    assemble(assembler);
                    return Unit.INSTANCE;
                }

                public final void assemble(Assembler assembler) {
                    Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                    LegacySingleChatInputAssem legacySingleChatInputAssem = LegacySingleChatInputAssem.this;
                    // A new HierarchyConfigurator is made each time assemble runs; it reads the
                    // conversation id only when invoked.
                    assembler.hierarchyData(legacySingleChatInputAssem, new HierarchyConfigurator(legacySingleChatInputAssem));
                }

                AssembleHierarchy() {
                    super(1);
                }
            }
            AssemblyKt.assemble(this, new AssembleHierarchy());
            InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_INPUT_LEFT_AREA, InputLeftAreaSlotRegistrar.INSTANCE);
        }
        // Only sessions whose business id equals the message-box constant get a banner slot.
        if (getChatViewModel().getSessionInfo().getBusinessId() == BusinessID.TIKTOK_MESSAGE_BOX) {
            InputSlotsKt.addSlotConfig(this, InputSlot.SLOT_BANNER, BannerSlotRegistrar.INSTANCE);
        }
    }

    @Override
    public void setupInputArea() {
        // The left-area view is styled here even when the strategy check skipped registering its
        // slot.
        BannerViewStyles.applyPanelBackground(this);
        BannerViewStyles.showAsRoundedCard(this, getInputContainerSlotView());
        BannerViewStyles.showWithCompactMargins(this, getRightAreaSlotView());
        BannerViewStyles.showWithWideMargins(this, getInputRightAreaSlotView());
        BannerViewStyles.showWithDefaultMargins(this, getInputLeftAreaSlotView());
    }
}
