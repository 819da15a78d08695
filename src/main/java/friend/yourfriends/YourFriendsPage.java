/*
 * Screen that shows the user's friends in a PowerList on top of BaseListPage. Views are reached
 * through the binding made by ViewBinder, and the status container, list, cell classes and empty
 * status are each created lazily on first request, so they rely on the binding being available
 * when first read. The view model comes from assemViewModels under a permission scope. Once the
 * view exists the page adds a search bar and subscribes to refreshState, adding an invite card
 * when the friend list is null or empty and removing it otherwise.
 */
package friend.yourfriends;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.friends.bars.FindFriendsBars;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import assem.list.LoadingState;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.friend.impl.databinding.FriendYourFriendsFragmentBinding;
import com.bytedance.snail.friend.impl.ui.yourfriend.YourFriendsFragment;
import com.bytedance.tux.status.TuxStatusView;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import page.BaseListPage;

import util.DimensionUtils;

public final class YourFriendsPage extends BaseListPage<FriendYourFriendsFragmentBinding, YourFriendsFragment.ViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final Function1<View, ViewBinding> bindingFactory = (Function1<View, ViewBinding>) (Function1) ViewBinder.INSTANCE;
    /**
     * The Lazy caches the first container it returns for the life of the page.
     */
    private final Lazy statusContainerLazy = LazyKt.lazy(new Function0<FrameLayout>() {
        @Override
        public final FrameLayout invoke() {
            FrameLayout frameLayout = ((FriendYourFriendsFragmentBinding) YourFriendsPage.this.getBinding()).statusContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.statusContainer");
            return frameLayout;
        }
    });
    private final Lazy powerListLazy = LazyKt.lazy(new Function0<PowerList2>() {
        @Override
        public final PowerList2 invoke() {
            PowerList2 powerList2 = ((FriendYourFriendsFragmentBinding) YourFriendsPage.this.getBinding()).yourFriendPowerList;
            Intrinsics.checkNotNullExpressionValue(powerList2, "binding.yourFriendPowerList");
            return powerList2;
        }
    });
    private final AssemVMLazy viewModelLazy;
    private final Lazy cellClassesLazy;
    private TuxRefreshLayout refreshLayout;
    private final Lazy emptyHeaderLazy;

    public YourFriendsPage() {
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(YourFriendsFragment.ViewModel.class);
        // The view model key comes from ViewModelNameFactory, and IdentityFunction is passed as
        // the function argument, so any AssemFragmentState it receives comes back unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, assemVmPermissionScope, new ViewModelNameFactory(viewModelClass), IdentityFunction.INSTANCE, null);
        this.cellClassesLazy = LazyKt.lazy(CellClassesFactory.INSTANCE);
        this.emptyHeaderLazy = LazyKt.lazy(EmptyHeaderFactory.INSTANCE);
    }

    /**
     * The base class gets the same PowerList2 that getFriendPowerList returns.
     */
    @Override
    public PowerList getPowerList() {
        return getFriendPowerList();
    }

    @Override
    public Function1<View, ViewBinding> getBindingFactory() {
        return this.bindingFactory;
    }

    @Override
    public FrameLayout getStatusContainer() {
        return (FrameLayout) this.statusContainerLazy.getValue();
    }

    @Override
    public TuxRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public PowerList2 getFriendPowerList() {
        return (PowerList2) this.powerListLazy.getValue();
    }

    @Override
    public YourFriendsFragment.ViewModel getViewModel() {
        return (YourFriendsFragment.ViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public Class<? extends PowerCell<?>>[] getCellClasses() {
        return (Class[]) this.cellClassesLazy.getValue();
    }

    @Override
    public TuxStatusView.d_2 getEmptyStatus() {
        return (TuxStatusView.d_2) this.emptyHeaderLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // "your_friends" is the tag this page passes to every FindFriendsBars call.
        FindFriendsBars.INSTANCE.addSearchBar(getFriendPowerList(), "your_friends");
        // Each time the subscription delivers the refreshState value, handleLoadState decides
        // whether the invite card is shown.
        ViewModelSubscriber.ViewModelSubscribeKt.asyncSubscribeWithDefaults(this, getViewModel(), RefreshStateProperty.INSTANCE, null, null, null, new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleLoadState((LoadingState) obj);
                return Unit.INSTANCE;
            }

            // The delivered loading state is only null-checked; the decision rests on the list
            // items in the view model state, read at call time.
            public final void handleLoadState(LoadingState loadingState) {
                Intrinsics.checkNotNullParameter(loadingState, "it");
                Collection collection = (Collection) ((YourFriendsFragment.State) YourFriendsPage.this.getViewModel().getState()).getListItems();
                // A null list is treated the same as an empty one.
                if (collection == null || collection.isEmpty()) {
                    FindFriendsBars findFriendsBars = FindFriendsBars.INSTANCE;
                    PowerList2 powerList2 = ((FriendYourFriendsFragmentBinding) YourFriendsPage.this.getBinding()).yourFriendPowerList;
                    Intrinsics.checkNotNullExpressionValue(powerList2, "binding.yourFriendPowerList");
                    // Passes 1 and DimensionUtils.dpToPx(8) rounded to the nearest int.
                    findFriendsBars.addInviteCard(powerList2, 1, "your_friends", kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8)));
                    return;
                }
                FindFriendsBars findFriendsBars2 = FindFriendsBars.INSTANCE;
                PowerList2 powerList22 = ((FriendYourFriendsFragmentBinding) YourFriendsPage.this.getBinding()).yourFriendPowerList;
                Intrinsics.checkNotNullExpressionValue(powerList22, "binding.yourFriendPowerList");
                // Removal runs on every delivery with a non-empty list, whether or not a card was
                // added before.
                findFriendsBars2.removeInviteCard(powerList22);
            }
        }, 14, null);
    }
}
