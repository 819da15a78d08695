/*
 * List page built on BaseListPage that shows moment, month-title and draft-title cells in a
 * three-column grid. Its view model, binding views and empty-status builder are all lazy, so the
 * binding is not read until a getter first runs. onViewCreated loads cached data, installs the
 * grid with full-width rows for some item types and adds an avatar and nickname header. The
 * empty-status builder gives the page owner a title, message and a button that opens the camera
 * tab, and gives other viewers only a message.
 */
package profile.moment.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.StringFormatter;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.ies.powerlist.PowerList2;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.profile.impl.moment.ProfileMomentVM;
import com.bytedance.snail.profile.impl.moment.ui.cell.ProfileMomentCell;
import com.bytedance.snail.profile.impl.moment.ui.cell.ProfileMomentDraftTitleCell;
import com.bytedance.snail.profile.impl.moment.ui.cell.ProfileMomentMonthTitleCell;
import com.bytedance.tux.status.TuxStatusView;
import com.bytedance.tux.status.refresh.TuxRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import momentres.DrawableRes;
import momentres.StringRes;

import fragmentnav.MainTabNavigatorKt;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.binding2.ListPageBinding;

import page.BaseListPage;

import com.bytedance.snail.common.base.constant.MainTab;

import assem.vm.VMLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import profile.moment.ProfileMomentDraftTitleItem;
import profile.moment.ProfileMomentMonthTitleItem;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

import app.subscribe.VMScope;

import com.bytedance.ies.powerlist.footer.PowerLoadingCell;

public final class ProfileMomentFragment extends BaseListPage<ListPageBinding, ProfileMomentVM> {
  public static final Companion companion = new Companion(null);
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  /**
   * Built on the first getEmptyStatus call. The owner check inside it therefore uses the
   * view-model state at that moment and is not rerun.
   */
  private final Lazy statusView;
  private final Function1<View, ViewBinding> bindingFactory = (Function1)ProfileMomentBindingFactory.instance;
  /**
   * The three cell types this list can render; getCellClasses returns this same array.
   */
  private final Class<? extends PowerCell<?>>[] cellClasses = new Class[]{ProfileMomentCell.class, ProfileMomentMonthTitleCell.class, ProfileMomentDraftTitleCell.class};
  private final AssemVMLazy viewModel$delegate;
  private final Lazy statusContainer$delegate;
  private final Lazy refreshLayout$delegate;
  private final Lazy contentList$delegate;

  public ProfileMomentFragment() {
    VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
    KClass<?> viewModelClass = Reflection.getOrCreateKotlinClass(ProfileMomentVM.class);
    // The view model is looked up under the "assem_" class-name key from AssemVmKeyProvider, with
    // the identity state mapper and the permission scope; the last argument is passed as null.
    this.viewModel$delegate = VMLazyKt.assemViewModels(this, (KClass) viewModelClass, scope, new AssemVmKeyProvider(viewModelClass)::invoke, IdentityMapper.instance, null);
    // These three lazies read the binding on first use, so their getters must not run before the
    // binding exists. Once read, each view is cached in this fragment instance and never re-read.
    this.statusContainer$delegate = LazyKt.lazy(new Function0<FrameLayout>() {
      @Override
      public final FrameLayout invoke() {
        FrameLayout frameLayout = ((ListPageBinding)ProfileMomentFragment.this.getBinding()).emptyContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.statusContainer");
        return frameLayout;
      }
    });
    this.refreshLayout$delegate = LazyKt.lazy(new Function0<TuxRefreshLayout>() {
      @Override
      public final TuxRefreshLayout invoke() {
        return ((ListPageBinding)ProfileMomentFragment.this.getBinding()).refreshLayout;
      }
    });
    this.contentList$delegate = LazyKt.lazy(new Function0<PowerList2>() {
      @Override
      public final PowerList2 invoke() {
        PowerList2 powerList2 = ((ListPageBinding)ProfileMomentFragment.this.getBinding()).list;
        Intrinsics.checkNotNullExpressionValue(powerList2, "binding.momentContentList");
        return powerList2;
      }
    });
    // Goes through the static buildStatusViewFor, which calls the private createStatusView.
    Function0<TuxStatusView.Builder> noArgFunction = new Function0<TuxStatusView.Builder>() {
      @Override
      public final TuxStatusView.Builder invoke() {
        return ProfileMomentFragment.buildStatusViewFor(ProfileMomentFragment.this);
      }
    };
    this.statusView = LazyKt.lazy(noArgFunction);
  }

  /**
   * Static bridge that lets EmptyButtonConfig's click listener reach the private openCameraPage.
   */
  public static final void onNoPostsButtonClick(ProfileMomentFragment fragment) {
    fragment.openCameraPage();
  }

  public static final TuxStatusView.Builder buildStatusViewFor(ProfileMomentFragment fragment) {
    return fragment.createStatusView();
  }

  @Override
  public PowerList getPowerList() {
    // The base page treats the grid content list as its PowerList.
    return this.getContentList();
  }

  @Override
  public Function1<View, ViewBinding> getBindingFactory() {
    return this.bindingFactory;
  }

  @Override
  public Class<? extends PowerCell<?>>[] getCellClasses() {
    return this.cellClasses;
  }

  @Override
  public ProfileMomentVM getViewModel() {
    return (ProfileMomentVM)this.viewModel$delegate.getValue();
  }

  @Override
  public FrameLayout getStatusContainer() {
    return (FrameLayout)this.statusContainer$delegate.getValue();
  }

  @Override
  public TuxRefreshLayout getRefreshLayout() {
    return (TuxRefreshLayout)this.refreshLayout$delegate.getValue();
  }

  public PowerList2 getContentList() {
    return (PowerList2)this.contentList$delegate.getValue();
  }

  @Override
  public TuxStatusView.Builder getEmptyStatus() {
    return (TuxStatusView.Builder)this.statusView.getValue();
  }

  @Override
  public void onViewCreated(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view);
    // Runs after the base class has handled the view, and before the layout manager and header are
    // set up.
    this.getViewModel().loadCacheIfFirst();
    RecyclerView recyclerView = this.getContentList();
    Context context = view.getContext();
    // Three columns; the lookup below lets some rows span all three.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
    GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {
        // Position 0 always spans all 3 columns, whatever its view type.
        if (position == 0) {
          return 3;
        }
        // With no adapter, viewType stays null, none of the checks below match and the item takes
        // one column.
        RecyclerView.Adapter<?> adapter = ProfileMomentFragment.this.getContentList().getAdapter();
        Integer viewType = null;
        if (adapter != null) {
          viewType = adapter.getItemViewType(position);
        }
        // Month titles, holder rows and the draft title take the full row width
        int monthTitleType = ProfileMomentFragment.this.getContentList().getViewType(ProfileMomentMonthTitleItem.class, null);
        // Each later check runs only if no earlier one matched. Example: after the header, the
        // items month title, moment, moment, moment, moment get spans 3, 1, 1, 1, 1. The title
        // fills one row, three moments fill the next and the fourth starts a new row.
        boolean fullSpan = viewType != null && viewType == monthTitleType;
        if (!fullSpan) {
          int holderType = ProfileMomentFragment.this.getContentList().getViewType(PowerLoadingCell.FooterItem.class, null);
          fullSpan = viewType != null && viewType == holderType;
        }
        if (!fullSpan) {
          int draftTitleType = ProfileMomentFragment.this.getContentList().getViewType(ProfileMomentDraftTitleItem.class, null);
          fullSpan = viewType != null && viewType == draftTitleType;
        }
        return fullSpan ? 3 : 1;
      }
    };
    gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
    recyclerView.setLayoutManager(gridLayoutManager);
    PowerList powerList = this.getContentList();
    Context context2 = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
    // Mask 6 sets bits 2 and 4, so the bridge constructor replaces the null and 0 passed here with
    // its defaults: a null attribute set and style 0.
    UserAvatarNicknameView userAvatarNicknameView = new UserAvatarNicknameView(context2, null, 0, 6, null);
    // The uid from the view-model state is passed as a string, with this fragment as the lifecycle
    // owner for the avatar binding.
    userAvatarNicknameView.bindUser(String.valueOf(((ProfileMomentVM.State)this.getViewModel().getState()).getUid()), this);
    powerList.addHeaderView(userAvatarNicknameView);
  }

  private final TuxStatusView.Builder createStatusView() {
    // Both contexts come from the binding root, so this can run only once the binding exists. The
    // empty icon is set for every viewer.
    Context context = this.getBinding().getRoot().getContext();
    TuxStatusView.Builder builder = new TuxStatusView.Builder();
    Context context2 = this.getBinding().getRoot().getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
    TuxStatusView.Builder status = builder.setImage(1, StringFormatter.getDrawable(context2, DrawableRes.EMPTY_ICON));
    // The owner gets a button, a header and a body; any other viewer gets only the no-posts-yet
    // message, with no title or button.
    if (((ProfileMomentVM.State)this.getViewModel().getState()).isSelf()) {
      status.setButton(new EmptyButtonConfig(context, this));
      String string2 = context.getString(StringRes.NO_POSTS_EMPTY_HEADER);
      Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026ile_noPosts_empty_header)");
      status.setTitle(string2);
      String string3 = context.getString(StringRes.NO_POSTS_EMPTY_BODY);
      Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026ofile_noPosts_empty_body)");
      status.setMessage(string3);
    } else {
      String string4 = context.getString(StringRes.NO_POSTS_YET2);
      Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026nail_profile_noPostsYet2)");
      status.setMessage(string4);
    }
    return status;
  }

  private final void openCameraPage() {
    // The navigation controller is looked up from the binding root; Navigation.findNavController
    // throws if the root is not inside a navigation host.
    ConstraintLayout constraintLayout = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
    // Switches to the camera main tab, tagged as entered from the personal homepage.
    MainTabNavigatorKt.navigateToMainTab(Navigation.findNavController(constraintLayout), MainTab.CAMERA, SnailEnterFrom.personal_homepage);
  }

  /**
   * Holds no state; the public constructor taking a marker only calls the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
