/*
 * Right-side title-bar assem for quick chat. It inflates the quickTitleRight layout, sets up an
 * icon that opens the quick chat through QuickChatViewModel, and hides its whole view while the
 * quick chat sheet is expanded. onViewCreated configures the icon first, then subscribes to
 * isSheetExpanded so that each change sets the view's visibility.
 */
package chat.grouptitlebar;

import android.view.View;

import assem.vm.VMLazyKt;

import assem.BaseAssem;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel.QuickChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.JvmClassMappingKt;


import app.chat.QuickChatState;

import app.resources.IconTokens;
import res.Ids;
import res.Layouts;
import res.Strings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import store.AssemFragment;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import im.util.AppContextHolder;

import kotlin.reflect.KClass;

/**
 * Registered in the right title-bar slot by QuickChatAssem.
 */
public final class QuickChatTitleCenterAssem extends BaseAssem {

    private TuxIconView iconView;

    /**
     * The view model name matches the one QuickChatAssem builds for QuickChatViewModel.
     */
    private final AssemVMLazy quickChatViewModel =
            VMLazyKt.assemViewModels(
                this,
                Reflection.getOrCreateKotlinClass(QuickChatViewModel.class),
                VMScope.AssemVmPermissionScope.INSTANCE,
                new AssemNameProvider(Reflection.getOrCreateKotlinClass(QuickChatViewModel.class)),
                    ViewModelIdentity.INSTANCE,
                    null);

    private QuickChatViewModel getQuickChatViewModel() {
        return (QuickChatViewModel) quickChatViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return Layouts.quickTitleRight;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The layout must contain Ids.rightIconView as a TuxIconView; otherwise the cast or the
        // null check below fails.
        View tuxIconView = view.findViewById(Ids.rightIconView);
        TuxIconView icon = (TuxIconView) tuxIconView;
        // Throws at once if the icon view is missing, instead of failing later on first use.
        Intrinsics.checkNotNullExpressionValue(icon, "onViewCreated$lambda$1");
        TuxIconView configuredIcon = icon;
        // 0 is View.VISIBLE, so the icon shows whatever its default is in the layout.
        configuredIcon.setVisibility(0);
        configuredIcon.setContentDescription(AppContextHolder.getString(Strings.rightIconDescription));
        configuredIcon.setIconRes(IconTokens.rightSlotIcon);

        // Clicks go through the static onIconClicked, with this assem passed as this$0.
        icon.setOnClickListener(v -> onIconClicked(QuickChatTitleCenterAssem.this, v));

        Intrinsics.checkNotNullExpressionValue(tuxIconView, "view.findViewById<TuxIco\u2026)\n            }\n        }");

        iconView = icon;
        // Subscribes after the icon is ready and passes the root view, so SheetVisibilityObserver
        // can show or hide it.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getQuickChatViewModel(),
                SheetExpandedProperty.INSTANCE,
                null,
                null,
                new SheetVisibilityObserver(view),
                6,
                null);
    }

    private static final void onIconClicked(QuickChatTitleCenterAssem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Always opens the quick chat, whereas the back action in QuickChatAssem toggles it.
        this$0.getQuickChatViewModel().showQuickChat();
    }

    /**
     * Reads isSheetExpanded from a QuickChatState and boxes it for the subscriber.
     */
    static final class SheetExpandedProperty extends PropertyReference1Impl {
        public static final SheetExpandedProperty INSTANCE;

        static {
            INSTANCE = new SheetExpandedProperty();
        }

        SheetExpandedProperty() {
            super(QuickChatState.class, "isSheetExpanded", "isSheetExpanded()Z", 0);
        }

        @Override
        public Object get(Object obj) {
            return Boolean.valueOf(((QuickChatState) obj).isSheetExpanded());
        }
    }

    /**
     * Keeps the root view from onViewCreated and sets its visibility on each isSheetExpanded
     * change.
     */
    static final class SheetVisibilityObserver extends Lambda implements Function2 {
        SheetVisibilityObserver(View view) {
            super(2);
            this.view = view;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            applyVisibility((AssemFragment) obj, (Boolean) obj2);
            return Unit.INSTANCE;
        }

        public final void applyVisibility(AssemFragment selectSubscribe, boolean sheetExpanded) {
            Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
            // Example: sheetExpanded true gives 8 (View.GONE), which hides the icon area; false
            // gives 0 (View.VISIBLE).
            view.setVisibility(sheetExpanded ? 8 : 0);
        }

        View view;
    }

    /**
     * Same naming rule as in QuickChatAssem: "assem_" followed by the fully qualified Java class
     * name.
     */
    public static final class AssemNameProvider extends Lambda<String> implements Function0<String>  {
        public AssemNameProvider(KClass viewModelClass) {
            super(0);
            this.viewModelClass = viewModelClass;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName();
        }

        final KClass viewModelClass;
    }

    /**
     * Returns the fragment state unchanged.
     */
    public static final class ViewModelIdentity extends Lambda implements Function1 {
        public static final ViewModelIdentity INSTANCE = new ViewModelIdentity();


        public ViewModelIdentity() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return identity((AssemFragmentState) obj);
        }

        public final AssemFragmentState identity(AssemFragmentState $this$null) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            return $this$null;
        }
    }
}
