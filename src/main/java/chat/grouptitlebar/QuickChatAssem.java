/*
 * Title-bar piece for the quick chat screen that reacts to the session and to whether the quick
 * chat sheet is expanded. It reads session info from SessionState to decide whether the left area
 * shows and which assem goes in the center slot, and it always registers QuickChatTitleCenterAssem
 * in the right slot. Once its views are bound it subscribes to isSheetExpanded on
 * QuickChatViewModel. Each change updates the left icon and title, and an expand also assembles a
 * group title icon for group chats that are not of the supported type and shows the expanded view.
 * Pressing back toggles the quick chat through the view model.
 */
package chat.grouptitlebar;

import android.view.View;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataLazy;

import chat.session.SessionState;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.chatroom.common.titlebar.TitleBarLeftAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.titlebar.QuickTitleBarCenterSingleAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel.QuickChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chat.group.ui.GroupTitleIconAssem;

import kotlin.jvm.JvmClassMappingKt;


import app.chat.QuickChatState;

import app.resources.IconTokens;
import res.Ids;
import res.Strings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.im.session.ImConversation;

import app.assem.TitleBarSlots;
import app.assem.SlotRegistry;

import store.AssemFragment;
import store.UiSlotBuilder;
import store.SlotOptions;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import app.titlebar.TitleBarLeftConfig;
import app.titlebar.TitleBarLeftFragment;

import app.ui.ViewVisibilityKt;

import im.util.AppContextHolder;

import kotlin.reflect.KClass;

/**
 * 快捷会话 - 快捷组件
 */
public final class QuickChatAssem extends TitleBarLeftFragment {

    /**
     * 会话状态
     */
    private final HierarchyDataLazy titleBarViewModel =
            new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    /**
     * 快捷会话状态
     */
    private final AssemVMLazy quickChatViewModel =
            VMLazyKt.assemViewModels(
                    this,
                    Reflection.getOrCreateKotlinClass(QuickChatViewModel.class),
                    VMScope.AssemVmPermissionScope.INSTANCE,
                    new AssemNameProvider(Reflection.getOrCreateKotlinClass(QuickChatViewModel.class)),
                    ViewModelIdentity.INSTANCE,
                    null);

    /**
     * Casts the lazily resolved value to SessionState; every session check in this class goes
     * through here.
     */
    private SessionState titleBarViewModel() {
        return (SessionState) titleBarViewModel.getValue();
    }

    /**
     * The sheet subscription and the back action both reach the view model through this cast.
     */
    private QuickChatViewModel quickChatViewModel() {
        return (QuickChatViewModel) quickChatViewModel.getValue();
    }

    @Override
    public TitleBarLeftConfig createLeftConfig() {
        // This starting label matches the collapsed case of updateTitleBarLeft, so a later
        // collapsed update leaves it looking the same.
        return new TitleBarLeftConfig(IconTokens.collapsedIcon, AppContextHolder.getString(Strings.collapsedTitle));
    }

    @Override
    public boolean shouldShowLeft() {
        ImConversation conversationModel = titleBarViewModel().getSessionInfo();
        // The left area is hidden when there is no session info yet or the session is not enabled.
        return conversationModel != null && conversationModel.isEnabled();
    }

    @Override
    public void setupSlots() {
        // The parent's slots are set up first; the bindings below then add the center and right
        // slots.
        super.setupSlots();

        // A local class, so it can reach titleBarViewModel of the enclosing assem when the slot is
        // built.
        final class CenterSlotRegistrar extends Lambda<Unit> implements Function1<SlotRegistry, Unit> {

            CenterSlotRegistrar() {
                super(1);
            }

            @Override
            public Unit invoke(SlotRegistry slotRegistrar) {
                registerSlots(slotRegistrar);
                return Unit.INSTANCE;
            }

            public final void registerSlots(SlotRegistry registerSlots) {
                Intrinsics.checkNotNullParameter(registerSlots, "$this$registerSlots");
                ImConversation sessionInfo = titleBarViewModel().getSessionInfo();
                // With no session info, no assem is placed in the center slot.
                if (sessionInfo == null) {
                    return;
                }
                // The supported-type check wins: a session that is both a supported type and a
                // group chat gets the single center assem. A session that is neither gets nothing.
                if (sessionInfo.isSupportedType()) {
                    SlotRegistry.register$default(
                            registerSlots,
                            Reflection.getOrCreateKotlinClass(QuickTitleBarCenterSingleAssem.class),
                            null,
                            2,
                            null);
                } else if (sessionInfo.isGroupChat()) {
                    // Example: a group chat that is not a supported type gets GroupChatAssem here
                    // and, on expand, the group title icon from assembleUiSlots.
                    SlotRegistry.register$default(
                            registerSlots,
                            Reflection.getOrCreateKotlinClass(chat.group.ui.GroupChatAssem.class),
                            null,
                            2,
                            null);
                }
            }
        }

        bindSlot(TitleBarSlots.SLOT_CENTER, new CenterSlotRegistrar());

        // This registrar captures nothing, so one shared instance serves every assem.
        bindSlot(TitleBarSlots.SLOT_RIGHT, RightSlotRegistrar.INSTANCE);

    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);

        // Subscribes only after super.bindViews, so the container view the observer searches is
        // already bound.
        subscribeSheetState();

    }

    private void subscribeSheetState() {
        // Runs with the fragment as receiver and with the selected isSheetExpanded value.
        final class SheetStateObserver extends Lambda<Unit> implements Function2<AssemFragment, Boolean, Unit> {

            SheetStateObserver() {
                super(2);
            }

            @Override
            public Unit invoke(AssemFragment assemFragment, Boolean bool) {
                handleSheetState(assemFragment, bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void handleSheetState(AssemFragment selectSubscribe, boolean expanded) {
                Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
                // The left label changes in both directions. The steps below run only on expand,
                // and a collapse does not hide the expanded view here.
                updateTitleBarLeft(expanded);
                if (expanded) {
                    // Example: expanded true in a group chat that is not a supported type adds the
                    // title icon slot and then shows Ids.expandedView. Expanded false only
                    // restores the collapsed icon and title.
                    assembleUiSlots();
                    ViewVisibilityKt.show(selectSubscribe.getContainerView().findViewById(Ids.expandedView));
                }
            }
        }

        // Watches only isSheetExpanded in the view model state and delivers it to
        // SheetStateObserver.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                quickChatViewModel(),
                SheetExpandedProperty.INSTANCE,
                null,
                null,
                new SheetStateObserver(),
                6,
                null);
    }

    /**
     * Chooses the icon and the title as a pair from expanded; the title text is read from
     * resources on each call.
     */
    private void updateTitleBarLeft(boolean expanded) {
        int iconRes;
        String text;

        if (expanded) {
            iconRes = IconTokens.expandedIcon;
            text = AppContextHolder.getString(Strings.expandedTitle);
        } else {
            iconRes = IconTokens.collapsedIcon;
            text = AppContextHolder.getString(Strings.collapsedTitle);
        }
        TitleBarLeftAbility titleBarLeftAbility =
                LogicAssemExtKt.findAbility(
                        this,
                        TitleBarLeftAbility.class,
                        null);
        // If no TitleBarLeftAbility is found, the update is dropped without an error.
        if (titleBarLeftAbility != null) {
            titleBarLeftAbility.updateLeft(iconRes, text);
        }
    }

    private void assembleUiSlots() {
        // The condition is checked when assemble runs, so it sees the session info as it is at
        // expand time.
        final class ConditionalAssembler extends Lambda<Unit> implements Function1<Assembler, Unit> {

            ConditionalAssembler() {
                super(1);
            }

            @Override
            public Unit invoke(Assembler assembler) {
                configureAssembler(assembler);
                return Unit.INSTANCE;
            }

            public final void configureAssembler(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                ImConversation sessionInfo = titleBarViewModel().getSessionInfo();
                // Same condition as the GroupChatAssem branch in setupSlots: session present, not
                // a supported type, and a group chat.
                if (sessionInfo != null && !sessionInfo.isSupportedType() &&
                        sessionInfo.isGroupChat()) {
                    // Adds the group title icon into the container that UiSlotAssembler
                    // configures.
                    assemble.uiSlotAssem(QuickChatAssem.this, UiSlotAssembler.INSTANCE);
                }
            }
        }

        AssemblyKt.assemble(this, new ConditionalAssembler());

    }

    @Override
    public void onBackClicked() {
        quickChatViewModel().toggleQuickChat();
    }

    /**
     * 右侧图标
     */
    static final class RightSlotRegistrar extends Lambda<Unit> implements Function1<SlotRegistry, Unit> {

        /**
         * Registers QuickChatTitleCenterAssem, which shows the icon that opens the quick chat.
         */
        public static final RightSlotRegistrar INSTANCE = new RightSlotRegistrar();

        RightSlotRegistrar() {
            super(1);
        }

        @Override
        public Unit invoke(SlotRegistry slotRegistrar) {
            registerSlots(slotRegistrar);
            return Unit.INSTANCE;
        }

        public final void registerSlots(SlotRegistry registerSlots) {
            Intrinsics.checkNotNullParameter(registerSlots, "$this$registerSlots");
            SlotRegistry.register$default(
                    registerSlots,
                    Reflection.getOrCreateKotlinClass(QuickChatTitleCenterAssem.class),
                    null,
                    2,
                    null);

        }
    }

    /**
     * Reads isSheetExpanded from a QuickChatState and boxes it; "isSheetExpanded()Z" is the JVM
     * signature of a getter that returns a boolean.
     */
    static final class SheetExpandedProperty extends PropertyReference1Impl {

        public static final SheetExpandedProperty INSTANCE = new SheetExpandedProperty();

        SheetExpandedProperty() {
            super(QuickChatState.class, "isSheetExpanded", "isSheetExpanded()Z", 0);
        }

        @Override
        public Object get(Object obj) {
            return Boolean.valueOf(((QuickChatState) obj).isSheetExpanded());
        }
    }

    /**
     * Builds the view model name as "assem_" followed by the view model's fully qualified Java
     * class name; QuickChatTitleCenterAssem builds the same name for QuickChatViewModel.
     */
    public static final class AssemNameProvider extends Lambda<String> implements Function0<String> {

        final KClass viewModelClass;

        public AssemNameProvider(KClass viewModelClass) {
            super(0);
            this.viewModelClass = viewModelClass;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName();
        }
    }

    /**
     * 注册标题图标组件的 UI 插槽
     */
    static final class UiSlotAssembler extends Lambda<Unit> implements Function1<UiSlotBuilder, Unit> {

        public static final UiSlotAssembler INSTANCE = new UiSlotAssembler();

        UiSlotAssembler() {
            super(1);
        }

        @Override
        public Unit invoke(UiSlotBuilder uiSlotBuilder) {
            configure(uiSlotBuilder);
            return Unit.INSTANCE;
        }

        /**
         * Sets the assem class, the container Ids.uiSlotContainer and the default slot options;
         * the same settings are applied on each expand that passes the condition.
         */
        public final void configure(UiSlotBuilder uiSlotAssem) {
            Intrinsics.checkNotNullParameter(uiSlotAssem, "$this$uiSlotAssem");
            uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(GroupTitleIconAssem.class));
            uiSlotAssem.setContainerId(Ids.uiSlotContainer);
            uiSlotAssem.setSlotOptions(SlotOptions.DEFAULT.build());
        }
    }

    /**
     * Passes the fragment state to the view model lazy unchanged.
     */
    public static final class ViewModelIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {

        public static final ViewModelIdentity INSTANCE = new ViewModelIdentity();

        public ViewModelIdentity() {
            super(1);
        }

        @Override
        public AssemFragmentState invoke(AssemFragmentState assemFragmentState) {
            return identity(assemFragmentState);
        }

        public final AssemFragmentState identity(AssemFragmentState $this$null) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            return $this$null;
        }
    }
}
