/*
 * Shows the group icon in the title bar and a dot beside it, both driven by the title bar view
 * model. onViewCreated makes the icon visible with a description, sends icon clicks to
 * reportGroupClick when an activity is present, stores the icon and dot views, then calls
 * subscribeState. Its subscription shows the dot when the selected flag is true and hides it
 * otherwise.
 */
package chat.group.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.groupinfo.ui.GroupDetailIconFragment;
import app.resources.R;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.VMLazyKt;
import im.util.AppContextHolder;
import store.AssemFragment;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel.GroupTitleBarViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class GroupTitleIconAssem extends GroupDetailIconFragment {
    private final AssemVMLazy groupTitleBarVm;

    public Map<Integer, View> viewCache3;

    private TuxIconView titleIcon;
    private ImageView rightDotView;

    public GroupTitleIconAssem() {
        viewCache3 = new LinkedHashMap<>();
        // The key provider yields "assem_" plus the GroupTitleBarViewModel class name, the same
        // string that GroupChatAssem's provider builds for that class.
        groupTitleBarVm = VMLazyKt.assemViewModels(this,
            Reflection.getOrCreateKotlinClass(GroupTitleBarViewModel.class),
            VMScope.AssemVmPermissionScope.INSTANCE,
            new GroupTitleIconAssemKeyProvider(Reflection.getOrCreateKotlinClass(GroupTitleBarViewModel.class)),
            GroupTitleIconIdentityFunction.INSTANCE, null
        );
    }

    private GroupTitleBarViewModel getGroupTitleBarViewModel() {
        return (GroupTitleBarViewModel) groupTitleBarVm.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        View findViewById = view.findViewById(R.id.title_icon);
        final TuxIconView titleIcon = (TuxIconView) findViewById;
        // 0 is View.VISIBLE, so the icon is shown whatever visibility the layout gave it.
        titleIcon.setVisibility(0);
        titleIcon.setContentDescription(AppContextHolder.getString(R.string.group_icon_description));
        titleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                final GroupTitleIconAssem assem;
                assem = GroupTitleIconAssem.this;
                FragmentActivity activity = LogicAssemExtKt.getActivity(assem);
                // Clicks while detached from an activity are dropped without a report.
                if (activity != null) {
                    assem.getGroupTitleBarViewModel().reportGroupClick(activity);
                }
            }
        });
        this.titleIcon = titleIcon;
        // findViewById returns null when the layout has no such view, and the subscriber checks
        // for that before using it.
        this.rightDotView = (ImageView) view.findViewById(R.id.right_dot);
        // Runs only after both views are stored, so the first dot update can find rightDotView.
        subscribeState();
    }

    @Override
    protected void subscribeState() {
        super.subscribeState();
        final GroupTitleBarViewModel groupTitleBarViewModel =
                getGroupTitleBarViewModel();
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, groupTitleBarViewModel, RightDotVisibilityProperty.INSTANCE, null, null, (Function2<? super AssemFragment, ? super Boolean, Unit>)
                (assemFragment, visible) -> {
            ImageView dotView = rightDotView;
            if (dotView != null) {
                int visibility;
                // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
                visibility = (visible) ? View.VISIBLE : View.GONE;
                dotView.setVisibility(visibility);
            }
            return Unit.INSTANCE;
        }, 6, null);
    }

}
