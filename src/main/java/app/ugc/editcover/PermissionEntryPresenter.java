/*
 * Drives the permission entry icon on the video edit page. On attach it sizes the icon and
 * installs a throttled click handler that opens a privacy setting sheet, preselected with the
 * current visibility. The shared UgcEditVM stores visibility as an int edit type, where 2 means
 * friends and any other value means self only; codeFromPermission and permissionFromCode convert
 * between that int and Visibility. Picking an option writes the code back to the view model
 * through PermissionPickHandler. Dismissing the sheet reports a permission_status event that
 * compares the code at open time with the code at dismiss time.
 */
package app.ugc.editcover;

import android.content.Context;
import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;
import com.bytedance.tux.icon.TuxIconView;

import tracking2.AppLogEvent;

import assem.BaseAssem;

import assem.vm.VMLazyKt;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import app.feed.model.Visibility;

import privacysetting.PrivacySettingSheetBuilder;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;

import analytics.UgcAnalytics;

import activityutil.ActivityFragments;
import util.DimensionUtils;

import app.view.ViewUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 负责编辑页权限入口图标的交互与状态展示。
 */
public final class PermissionEntryPresenter extends BaseAssem {

    /**
     * Resolved on first use by requireViewModel, so the view model is looked up only after the
     * assem is attached to its owner, not during construction.
     */
    private final AssemVMLazy viewModelLazy;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public PermissionEntryPresenter() {
        KClass kClass = Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        // Binds to UgcEditVM under the permission scope; the view model key comes from
        // PermissionAssemTag, and PermissionIdentity leaves the fragment state unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(
                this,
                kClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new PermissionAssemTag(kClass),
                PermissionIdentity.INSTANCE,
                null
        );
    }

    private UgcEditVM requireViewModel() {
        return (UgcEditVM) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        UgcAnalytics.INSTANCE.applyLayout(view);
        // Only a TuxIconView gets resized; any other view still gets the click handler below.
        TuxIconView iconView = view instanceof TuxIconView ? (TuxIconView) view : null;
        if (iconView != null) {
            // Compact layouts use an 18.7dp square icon and the rest use 22dp; each value is
            // rounded to whole pixels before it is applied.
            if (UgcAnalytics.INSTANCE.isCompactLayout()) {
                iconView.setIconHeight(MathKt.roundToInt(DimensionUtils.dpToPx(18.7d)));
                iconView.setIconWidth(MathKt.roundToInt(DimensionUtils.dpToPx(18.7d)));
            } else {
                iconView.setIconHeight(MathKt.roundToInt(DimensionUtils.dpToPx(22)));
                iconView.setIconWidth(MathKt.roundToInt(DimensionUtils.dpToPx(22)));
            }
        }
        // The current permission and context are read at click time, not at attach time, so an
        // edit type changed after attach is what the sheet preselects.
        final class EntryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            EntryClickHandler() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Visibility currentPermission = currentPermissionType();
                Context ctx = view.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
                openPermissionPicker(ctx, currentPermission);
            }

            @Override
            public Unit invoke(View p1) {
                onClick(p1);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickWithThrottleDefault(view, 0L, 0L, new EntryClickHandler(), 3, null);
    }

    private void openPermissionPicker(
            Context context,
            Visibility anchorVisibility
    ) {
        // 上报权限状态变化
        final class ShowPickerAction extends Lambda implements Function0 {
            ShowPickerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                trackChange();
                return Unit.INSTANCE;
            }

            public final void trackChange() {
                // before is the code captured when the sheet opened and after is the view model's
                // edit type at dismiss, so picking FRIENDS over SELF_ONLY yields before 1, after
                // 2.
                trackPermissionChange(codeFromPermission(anchorVisibility), requireViewModel().getEditType());
            }
        }
        // The listener updates the view model on each pick, and the dismiss listener reports the
        // event once the sheet closes.
        new PrivacySettingSheetBuilder(context)
                .selectOptionByValue(anchorVisibility.getValue())
                .setListener(new PermissionPickHandler(context, this))
                .setDismissListener(new ShowPickerAction())
                .show();
    }

    /**
     * Example: before 1, after 2 gives status friends_only and has_changed 1; before 2, after 2
     * gives friends_only and 0. Any after value other than 2 reports only_me.
     */
    private void trackPermissionChange(int before, int after) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("enter_from", "video_edit_page");
        params.put("status", after == 2 ? "friends_only" : "only_me");
        params.put("has_changed", before == after ? "0" : "1");
        new AppLogEvent("permission_status", params).reportEvent();
    }

    private Visibility currentPermissionType() {
        return permissionFromCode(requireViewModel().getEditType());
    }

    /**
     * Only FRIENDS maps to 2; every other Visibility value maps to 1.
     */
    private int codeFromPermission(Visibility selection) {
        return selection == Visibility.FRIENDS ? 2 : 1;
    }

    /**
     * Any code other than 2, including 0 or negative values, maps to SELF_ONLY.
     */
    private Visibility permissionFromCode(int code) {
        return code == 2 ? Visibility.FRIENDS : Visibility.SELF_ONLY;
    }

    static final class PermissionPickHandler extends Lambda<Unit> implements Function1<Visibility, Unit> {
        final Context context;
        final PermissionEntryPresenter presenter;

        PermissionPickHandler(Context context, PermissionEntryPresenter presenter) {
            super(1);
            this.context = context;
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Visibility visibility) {
            onPermissionSelected(visibility);
            return Unit.INSTANCE;
        }

        public final void onPermissionSelected(Visibility item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // A pick made when the context no longer resolves to an activity is ignored, and the
            // view model keeps its previous edit type.
            if (ActivityFragments.findActivity(context) == null) {
                return;
            }
            presenter.requireViewModel().setEditType(presenter.codeFromPermission(item));
        }
    }

    /**
     * Builds the view model key as "assem_" followed by the class's Java name, for example
     * "assem_" plus UgcEditVM's fully qualified name.
     */
    public static final class PermissionAssemTag extends Lambda<String> implements Function0<String> {
        final KClass kClass;

        public PermissionAssemTag(KClass kClass) {
            super(0);
            this.kClass = kClass;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
        }
    }

    /**
     * Shared singleton state mapper that returns the fragment state it receives unchanged.
     */
    public static final class PermissionIdentity extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        public static final PermissionIdentity INSTANCE = new PermissionIdentity();

        public PermissionIdentity() {
            super(1);
        }

        @Override
        public AssemFragmentState invoke(AssemFragmentState $this$null) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            return $this$null;
        }
    }
}
