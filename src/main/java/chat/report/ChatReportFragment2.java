/*
 * Shows the report page's action label and keeps it in step with the selected messages.
 * onViewCreated sets up the label, applies the starting enabled state and subscribes to the
 * selected-messages property of the page view model. Each change is routed through
 * SelectionObserver and onHasSelection to applyEnabledStyle. Tapping the label clears the
 * selection. tipView is only set in onViewCreated, so the style method must not run before it.
 */
package chat.report;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.resources.ColorAttrs;
import resources.Layouts;
import res.Strings;
import app.resources.ViewIds;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import assem.BaseAssem;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report.ChatReportPageViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import store.AssemFragment;

public final class ChatReportFragment2 extends BaseAssem {

    private final AssemVMLazy viewModelLazy;
    private TuxTextView tipView;
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    public ChatReportFragment2() {
        VMScope.VMScopeFragment hostScope = VMScope.VMScopeFragment.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatReportPageViewModel.class);
        // The view model is resolved lazily in the page's scope under the tag "assem_" plus its class
        // name, so the report page's assems share one instance and one selection.
        viewModelLazy = VMLazyKt.assemViewModels(
                this,
                viewModelClass,
                hostScope,
                new AssemTagProvider(viewModelClass),
                IdentityMapper.INSTANCE,
                null
        );
    }

    private ChatReportPageViewModel getViewModel() {
        return (ChatReportPageViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return Layouts.chatReportActionBar;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        View foundView = view.findViewById(ViewIds.reportActionText);

        // Set up TipView
        TuxTextView tipTextView = (TuxTextView) foundView;
        tipTextView.setVisibility(View.VISIBLE);
        tipTextView.setText(Strings.reportActionLabel);
        // Clicks go through the static onTipClick, which clears the view model's selection.
        tipTextView.setOnClickListener(view1 -> onTipClick(ChatReportFragment2.this, view1));
        // With this delegate, accessibility services announce the label as a button rather than as
        // plain text.
        ViewCompat.setAccessibilityDelegate(tipTextView, new ButtonRoleDelegate());
        // Stored before applyEnabledStyle below, which reads this field and throws if it is still
        // unset.
        this.tipView = tipTextView;

        // Subscribe to selected messages changes
        applyEnabledStyle(!((Collection) getViewModel().getSelectedMessages()).isEmpty());
        // Adapts the subscription's two-argument callback: invoke casts the fragment and the
        // selected set, delegates to onSelectionChanged and returns Unit.
        final class  SelectionObserver extends Lambda implements Function2 {

            @Override
            public Object invoke(Object a, Object b) {

                onSelectionChanged((AssemFragment) a, (Set) b);
                return Unit.INSTANCE;
            }


            public final void onSelectionChanged(AssemFragment selectOneWithDefaults,
                                                 Set<? extends Message2> it) {
                Intrinsics.checkNotNullParameter(selectOneWithDefaults, "$this$selectSubscribe");
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: two selected messages make the set non-empty, so true enables the
                // label; an emptied set passes false and disables it.
                ChatReportFragment2.onHasSelection(ChatReportFragment2.this, (!((Collection) it).isEmpty()));
            }

            SelectionObserver() {
                super(2);
            }
        }
        // Subscribes to the view model's selected-messages property, with SelectionObserver called
        // for each change.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getViewModel(), SelectedMessagesProperty.INSTANCE, null, null, new SelectionObserver(),6,null);
    }

    private static final void onTipClick(ChatReportFragment2 fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Once the selection is empty, the subscription passes an empty set and the label is
        // disabled.
        fragment.getViewModel().clearSelection();
    }

    /**
     * Precondition: tipView has been set by onViewCreated, otherwise the first access throws
     * UninitializedPropertyAccessException. Colour and enabled flag always change together, and a
     * disabled view delivers no clicks.
     */
    private void applyEnabledStyle(boolean enabled) {
        if (enabled) {
            TuxTextView tex = tipView;
            if (tex == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv");
                tex = null;
            }
            tex.setTextColorRes(ColorAttrs.enabledTextColor);
            TextView tv = tipView;
            if (tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv");
                tv = null;
            }
            tv.setEnabled(true);
        } else {
            TuxTextView texTv = tipView;
            if (texTv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv");
                texTv = null;
            }
            texTv.setTextColorRes(ColorAttrs.disabledTextColor);
            TextView tv = tipView;
            if (tv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv");
                tv = null;
            }
            tv.setEnabled(false);
        }
    }

    /**
     * Static entry point that lets the local observer class reach the private style method.
     */
    public static final void onHasSelection(ChatReportFragment2 fragment, boolean hasSelection) {
        fragment.applyEnabledStyle(hasSelection);
    }
}
