/*
 * Shows the detail icon in the right title bar slot and tints it from the group chat valid flag.
 * The constructor sets up a lazy BaseGroupTitleBarViewModel. onViewCreated finds the icon, makes
 * it visible and labels it, stores it in detailIcon, and only then subscribes. Each selected
 * isGroupChatValid value goes through GroupChatValidSubscriber to updateIconTint, which needs
 * detailIcon to be set.
 */
package app.groupinfo.ui;

import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar.BaseGroupTitleBarViewModel;

import app.resources.ColorAttrs;
import resources.Ids;
import resources.Layouts;
import resources.Strings;
import app.subscribe.VMScope;
import app.subscribe.ViewModelConfigs;
import assem.vm.VMLazyKt;
import store.AssemFragment;

import kotlin.Unit;

import im.util.AppContextHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.assem.BaseAssemFragment;
import kotlin.reflect.KClass;

/**
 * UI fragment for the group chat detail icon in the title bar.
 *
 * Displays the detail (info) icon in the group chat title bar.
 * Tints the icon by whether the group chat is valid.
 */
public class GroupDetailIconFragment extends BaseAssemFragment {

    /**
     * Resolved on the first getViewModel call, with the configuration fixed in the constructor.
     */
    private final AssemVMLazy viewModelLazy;

    /**
     * Stays null until onViewCreated; updateIconTint throws while it is null.
     */
    private TuxIconView detailIcon;

    private BaseGroupTitleBarViewModel<GroupInfoState> getViewModel() {
        return (BaseGroupTitleBarViewModel<GroupInfoState>) viewModelLazy.getValue();
    }

    public GroupDetailIconFragment() {
        AssemVMLazy lazy;
        KClass kClass = Reflection.getOrCreateKotlinClass(BaseGroupTitleBarViewModel.class);
        // ViewModelKeyProvider derives the view model key from this class: "assem_" followed by
        // its Java class name.
        ViewModelKeyProvider keyProvider = new ViewModelKeyProvider(kClass);
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        // IdentityConfigurer hands back the state it gets, so the view model's state is used
        // without change.
        lazy = VMLazyKt.assemViewModels(this, kClass, scope, keyProvider, IdentityConfigurer.INSTANCE, null);
        viewModelLazy = lazy;
    }

    @Override
    public int getLayoutId() {
        return Layouts.group_title_detail_icon;
    }

    @Override
    public void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        TuxIconView toUncheckedType = view.findViewById(Ids.detail_icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toUncheckedType, "onViewCreated$lambda$1");
        TuxIconView toUncheckedType2 = toUncheckedType;
        // 0 is View.VISIBLE, so the icon shows whatever visibility the layout gave it.
        toUncheckedType2.setVisibility(0);
        toUncheckedType2.setContentDescription(AppContextHolder.getString(Strings.detail_icon_description));
        toUncheckedType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupDetailIconFragment.onDetailIconClick(view);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toUncheckedType, "view.findViewById<TuxIco\u2026}\n            }\n        }");
        // Assigned before subscribeState, so that a tint update finds the icon set whenever it
        // arrives.
        detailIcon = toUncheckedType2;
        subscribeState();
    }

    protected void subscribeState() {
        // GroupChatValidRef selects the boolean to watch, and GroupChatValidSubscriber applies
        // each selected value as the tint.
        selectOne(getViewModel(), GroupChatValidRef.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new GroupChatValidSubscriber());
    }

    /**
     * True picks tint_valid and false picks tint_invalid. Called before onViewCreated, the
     * detailIcon check throws UninitializedPropertyAccessException.
     */
    protected void updateIconTint(boolean isGroupChatValid) {
        // Tint reflects whether the group chat is valid
        if (isGroupChatValid) {
            TuxIconView touchTarget = detailIcon;
            if (touchTarget == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("detailIcon");
                touchTarget = null;
            }
            touchTarget.setTintColorRes(ColorAttrs.tint_valid);
        } else {
            TuxIconView touchTarget = detailIcon;
            if (touchTarget == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("detailIcon");
                touchTarget = null;
            }
            touchTarget.setTintColorRes(ColorAttrs.tint_invalid);
        }
    }

    /**
     * Receives the fragment and the selected flag from selectOne and forwards the flag to
     * updateIconTint.
     */
    private final class GroupChatValidSubscriber extends Lambda implements Function2 {
        GroupChatValidSubscriber() {
            super(2);
        }

        public final void onSelected(AssemFragment areEqual, boolean newClass) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(areEqual, "$this$selectSubscribe");
            GroupDetailIconFragment.this.updateIconTint(newClass);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The second argument must be a non-null Boolean, because it is unboxed before
            // onSelected.
            onSelected((AssemFragment) obj, ((Boolean) obj2).booleanValue());
            return Unit.INSTANCE;
        }
    }

    private static final void onDetailIconClick(View view) {
    }


}
