/*
 * Drives the main screen's bottom navigation bar, keeping it in step with a view model's selected
 * tab and swapping the moments, camera and inbox tab fragments inside the host fragment's child
 * FragmentManager. The constructor builds lazy accessors for shared main data, the navigation
 * arguments and the view model, and the view model's tab is replaced by a deep-link tab when one
 * is present. onViewCreated wires the bar and subscribes to the view model's tab. A tab change
 * moves the bar, and a bar selection reports back through selectTab, then hides the tab being left
 * and shows or creates the target in one transaction.
 */
package main.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.app.ui.fragment.MainFragment;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.ui.BaseFragment;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment;
import com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment;
import com.bytedance.snail.ugc.impl.camera.CameraTabFragment;
import com.google.android.material.navigation.NavigationBarView;

import animation.MainFragmentArgs;

import app.ext.FragmentLookup;
import app.snail.animation.InboxUnreadDelegate;
import app.snail.animation.MainAnimationDelegate;
import app.snail.animation.NoticeBadgeDelegate;
import app.storage3.SnailLogger;
import app.subscribe.SubscribeConfig;
import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import assem.list.BindingContentAssem;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import com.bytedance.snail.common.base.constant.MainTab;

import com.bytedance.snail.app.databinding.MainFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import store.AssemFragment;

public final class MainNavFragment extends BindingContentAssem<MainFragmentBinding>
        implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    public static final Companion companion = new Companion(null);


    @Override
    public Function1<View, ViewBinding> getInflater() {
        // Returns the binder set in the constructor, the BindingFunction singleton that calls
        // MainFragmentBinding.bind on the root view.
        return binder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * All three delegates are bound to this fragment from onCreate through the attach*Hook methods
     * below, whatever lifecycle their field names mention.
     */
    private final NoticeBadgeDelegate onCreateHooks = new NoticeBadgeDelegate();

    private final InboxUnreadDelegate onStartHooks = new InboxUnreadDelegate();

    private final MainAnimationDelegate onResumeHooks = new MainAnimationDelegate();

    private final Function1<View, ViewBinding> binder;

    /**
     * Resolves MainFragment.MainData through HierarchyDataRequests under the key MAIN_DATA. Its
     * restored flag decides, in the tab subscription, whether the bar or the view model wins after
     * a restore.
     */
    private final HierarchyDataLazy mainDataLazy;

    /**
     * Computed once, on the first getEnterFrom() call. It holds the navigation arguments whose
     * enter-from value is passed to a tab opened from a deep link.
     */
    private final Lazy enterFromLazy;

    private final AssemVMLazy mainViewModelLazy;

    public MainNavFragment() {
        // BindingFunction implements the raw Function1, so the reference goes through a raw cast
        // before it is typed as View to ViewBinding.
        binder = (Function1<View, ViewBinding>) (Function1) BindingFunction.INSTANCE;
        mainDataLazy = new HierarchyDataLazy(
                isVmLazySync(),
                HierarchyDataRequests.create(this,
                        MainFragment.MainData.class
                        , "MAIN_DATA")
        );
        // If a host fragment is found but its arguments Bundle is null, the first access throws
        // IllegalStateException. The unknown-origin default below covers the case where no host
        // fragment is found.
        enterFromLazy = LazyKt.lazy((Function0<MainFragmentArgs>) () -> {
                Fragment fragment = LogicAssemExtKt.getFragment(this);
                MainFragmentArgs value = null;
                if (fragment != null) {
                    NavArgsLazy argsLazy = new NavArgsLazy(
                            Reflection.getOrCreateKotlinClass(MainFragmentArgs.class),
                            () -> {
                                Bundle curArgs = fragment.getArguments();
                                if (curArgs == null) {
                                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                                } else {
                                    return curArgs;
                                }
                            });
                    value = (MainFragmentArgs) argsLazy.getValue();
                }

                if (value == null) {
                    // willOpenNewPage takes its default, false.
                    value = new MainFragmentArgs(SnailEnterFrom.unknown, false);
                }

                return value;
            });
        VMScope.AssemVmPermissionScope permissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        // If parseDeepLinkTab returns a tab, the given state is copied with that tab. If it
        // returns null, the state keeps its own tab.
        Function1<MainFragment.State, MainFragment.State> stateSelector = (state) -> {
           Intrinsics.checkNotNullParameter(state, "$this$assemViewModel");
           MainTab tab = parseDeepLinkTab();
           return state.copy(tab == null ? state.getTab() : tab);
        };
        KClass mainVM = Reflection.getOrCreateKotlinClass(MainFragment.ViewModel.class);
        // The view model key is the class name with an assem_ prefix, for example
        // assem_com.bytedance.snail.app.ui.fragment.MainFragment$ViewModel, because getName uses $
        // for nested classes.
        mainViewModelLazy = VMLazyKt.assemViewModels(this, mainVM, permissionScope, (Function0<String>) () -> {
            return "assem_" + JvmClassMappingKt.getJavaClass(mainVM).getName();
         }, stateSelector, null);
    }

    private final MainFragment.MainData getMainData() {
        return (MainFragment.MainData) this.mainDataLazy.getValue();
    }

    private final MainFragmentArgs getEnterFrom() {
        return (MainFragmentArgs) this.enterFromLazy.getValue();
    }

    public final MainFragment.ViewModel getMainViewModel() {
        return (MainFragment.ViewModel) mainViewModelLazy.getValue();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        attachCreateHook(this);
        attachStartHook(this);
        attachResumeHook(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // setupNavigation runs after super.onViewCreated and before the compliance UI assem is
        // assembled, so the bar's listeners and tab subscription are in place first.
        setupNavigation();

        AssemblyKt.assemble(this, (assembler -> {
          Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
          ((Assembler) assembler).uiContentAssem(this, ComplianceInit.INSTANCE);
          return Unit.INSTANCE;
       }));
    }

    // Resolves the tab named by the host of a deep link that uses this app's own scheme.
    private final MainTab parseDeepLinkTab() {
       Fragment fragment = LogicAssemExtKt.getFragment(this);
       String host = null;
       if (fragment != null) {
          Bundle arguments = fragment.getArguments();
          if (arguments != null) {
             // The Navigation component stores the Intent that opened a deep link under this
             // Bundle key. If it is absent, no tab is resolved.
             Intent intent = (Intent) arguments.getParcelable("android-support-nav:controller:deepLinkIntent");
             if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                   // Only URIs whose scheme is snssdk followed by the app id count; for example,
                   // app id 1234 requires snssdk1234. Any other scheme drops the URI, so host
                   // stays null.
                   if (!Intrinsics.areEqual(data.getScheme(), "snssdk" + App.holder.getAppKey().getAppId())) {
                      data = null;
                   }

                   if (data != null) {
                      host = data.getHost();
                   }
                }
             }
          }
       }

       // host is null whenever any lookup above fails. Both callers treat a null result as no
       // deep-link tab.
       return MainTab.Companion.fromHost(host);
   }

   private final void setupNavigation() {
      final MainFragmentBinding binding = this.getBinding();
      binding.mainBottomNavigationView.setOnItemSelectedListener(this);
      binding.mainBottomNavigationView.setOnItemReselectedListener(this);
      // Each tab's menu item gets, as its action view, the container view with the same id as that
      // item. checkNotNullExpressionValue throws if a MainTab has no menu item.
      for (MainTab tab : MainTab.values()) {
         Menu menu = binding.mainBottomNavigationView.getMenu();
         MenuItem menuItem = menu.findItem(MainFragment.Companion.toMenuId(tab));
         Intrinsics.checkNotNullExpressionValue(menuItem, "mainBottomNavigationView.menu.findItem(mainTab.id)");
         menuItem.setActionView(getContainerView().findViewById(MainFragment.Companion.toMenuId(tab)));
      }

      // Subscribes to the view model's tab through TabGetter. The callback reconciles the bar's
      // selection with each emitted tab.
      this.selectOne(this.getMainViewModel(), TabGetter.INSTANCE, ViewModelConfigs.defaultConfig(false), null, (Function2)(new Function2() {
         public final void invoke(AssemFragment subscriber, final MainTab tab) {
            Intrinsics.checkNotNullParameter(subscriber, "$this$selectSubscribe");
            Intrinsics.checkNotNullParameter(tab, "tab");
            final boolean isContentNull = MainNavFragment.this.isContentNull(binding);
            SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0() {
               public final String invoke() {
                  return "initNavigationView.selectSubscribe(tab): selectedTab = "
                          + MainFragment.Companion.fromMenuId(binding.mainBottomNavigationView.getSelectedItemId())
                          + ", tab=" + MainFragment.Companion.fromMenuId(MainFragment.Companion.toMenuId(tab))
                          + ", isContentNull=" + isContentNull;
               }
            }), 2, (Object)null);
            // When the bar and the view model disagree after a restore, restored is cleared and
            // the bar's restored selection is pushed to the view model once. Otherwise the bar is
            // moved, and setSelectedItemId runs onNavigationItemSelected through the listener set
            // above.
            if (binding.mainBottomNavigationView.getSelectedItemId() != MainFragment.Companion.toMenuId(tab)) {
               if (MainNavFragment.this.getMainData().isRestored()) {
                  MainNavFragment.this.getMainData().setRestored(false);
                  MainNavFragment.this.getMainViewModel().selectTab(binding.mainBottomNavigationView.getSelectedItemId(), true);
               } else {
                  binding.mainBottomNavigationView.setSelectedItemId(MainFragment.Companion.toMenuId(tab));
               }
            } else if (isContentNull) {
               MainNavFragment navFragment = MainNavFragment.this;
               MenuItem menuItem = binding.mainBottomNavigationView.getMenu().findItem(MainFragment.Companion.toMenuId(tab));
               Intrinsics.checkNotNullExpressionValue(menuItem, "mainBottomNavigationView.menu.findItem(tab.id)");
               navFragment.onNavigationItemSelected(menuItem);
            }

         }

         public Object invoke(Object subscriber, Object tab) {
            this.invoke((AssemFragment) subscriber, (MainTab) tab);
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Failures of getFragment are caught the way runCatching catches them: a thrown Throwable and a
    * null fragment both count as empty content.
    */
   private final boolean isContentNull(MainFragmentBinding binding) {
      Object result;
      try {
         result = binding.mainFragmentContainer.getFragment();
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      return ((result instanceof Result.Failure) ? null : result) == null;
   }

   @Override
   public void onDestroy() {
      LogicAssemExtKt.release(this);
   }

   @Override
   public boolean onNavigationItemSelected(final MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0<String>() {
         public final String invoke() {
            return "onNavigationItemSelected item = " + MainFragment.Companion.fromMenuId(item.getItemId());
         }
      }), 2, (Object)null);
      // The view model learns the selection first, with false as the second argument; the restore
      // path in setupNavigation passes true.
      getMainViewModel().selectTab(item.getItemId(), false);
      Fragment it = LogicAssemExtKt.getFragment(this);
      if (it != null) {
         FragmentManager fragmentManager = it.getChildFragmentManager();
         if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            // When the bar calls this listener, the old item is still selected, so selectedMenuId
            // names the tab being left. On the direct call from the tab subscription, it equals
            // the item's own id.
            int selectedMenuId = ((MainFragmentBinding)this.getBinding()).mainBottomNavigationView.getSelectedItemId();
            MainFragment.Companion mainCompanion = MainFragment.Companion;
            // Fragments are found by tag, the tab's toName value, which is the same tag
            // showTargetFragment uses when it adds them.
            Fragment selectedFragment = fragmentManager.findFragmentByTag(mainCompanion.toName(mainCompanion.fromMenuId(selectedMenuId)));
            this.hideFragment(transaction, selectedFragment);
            this.showTargetFragment(transaction, fragmentManager, item, selectedFragment, selectedMenuId);
            // commitNow applies the hide and show synchronously, so the container's fragment is
            // current before this method returns.
            transaction.commitNow();
         }
      }

      // Returning true lets the bar mark the item as selected.
      return true;
   }

   @Override
   public void onNavigationItemReselected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Tapping the tab that is already selected goes to the view model and changes no fragments.
      this.getMainViewModel().onMenuItemClick(item);
   }

   private final void hideFragment(FragmentTransaction transaction, final Fragment selectedFragment) {
      if (selectedFragment != null) {
         SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0<String>() {
            public final String invoke() {
               return "onNavigationItemSelected: hide " + selectedFragment.getClass().getSimpleName();
            }
         }), 2, (Object)null);
         transaction.hide(selectedFragment);
         // Capping the hidden tab at STARTED pauses it without stopping it. showTargetFragment
         // raises a shown tab back to RESUMED.
         transaction.setMaxLifecycle(selectedFragment, Lifecycle.State.STARTED);
      }

   }

   private final void showTargetFragment(final FragmentTransaction transaction, FragmentManager fragmentManager, final MenuItem item, Fragment selectedFragment, final int selectedMenuId) {
      BaseFragment feedsFragment = null;
      MainFragment.Companion mainCompanion = MainFragment.Companion;
      MainTab targetTab = mainCompanion.fromMenuId(item.getItemId());
      String target = mainCompanion.toName(targetTab);
      final Fragment targetFragment = fragmentManager.findFragmentByTag(target);
      // No fragment is tagged for the target tab yet, so one is created. An existing fragment is
      // only shown again.
      if (targetFragment == null) {
         switch(targetTab) {
         case MOMENTS:
            feedsFragment = (BaseFragment)(new MomentsTabFragment());
            break;
         case CAMERA:
            feedsFragment = (BaseFragment)(new CameraTabFragment());
            break;
         case INBOX:
             feedsFragment = (BaseFragment)(new InboxTabFragment());
            break;
         default:
            // Thrown for a MainTab value that matches none of the three cases.
            throw new NoWhenBranchMatchedException();
         }

         // No tab is being left, so this is the first tab shown. Only a tab that matches the deep
         // link gets the deep-link enter_from; any other new tab is added without an enter_from
         // argument.
         if (selectedFragment == null) {
            final MainTab deepLinkTab = this.parseDeepLinkTab();
            if (targetTab == deepLinkTab) {
               SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0<String>() {
                  public final String invoke() {
                     return "showTargetFragment(NEW_TAB_FROM_DEEP_LINK): add " + transaction.getClass().getSimpleName()
                            + ", tab from deepLink = " + deepLinkTab
                            + ",  enter_from = " + MainNavFragment.this.getEnterFrom().getEnterFrom();
                  }
               }), 2, (Object)null);
               this.setEnterFrom(feedsFragment, this.getEnterFrom().getEnterFrom());
            } else {
               SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0() {
                  public final String invoke() {
                     return "showTargetFragment(NEW_TAB_DEFAULT_CAMERA): add " + transaction.getClass().getSimpleName() + ", enter_from = null";
                  }
               }), 2, (Object)null);
            }
         } else {
            SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0<String>() {
               public final String invoke() {
                  return "showTargetFragment(CHANGE_TAB): add " + transaction.getClass().getSimpleName() + ", enter_from = " + MainFragment.Companion.fromMenuId(selectedMenuId).getEnterFrom();
               }
            }), 2, (Object)null);
            // Switching tabs passes on the enter-from value of the tab being left. For example,
            // leaving CAMERA for an INBOX tab not yet created gives the new InboxTabFragment
            // CAMERA's getEnterFrom().
            this.setEnterFrom(feedsFragment, mainCompanion.fromMenuId(selectedMenuId).getEnterFrom());
         }

         // The tag is toName(targetTab), so later selections find this fragment instead of
         // creating another.
         transaction.add(com.bytedance.snail.R.id.mainFragmentContainer, feedsFragment, target);
      } else {
         SnailLogger.debugDefault(SnailLogger.instance, "MainAssem", false, (Function0)(new Function0() {
            public final String invoke() {
               return "onNavigationItemSelected: show " + targetFragment.getClass().getSimpleName() + ", enter_from = " + MainFragment.Companion.fromMenuId(selectedMenuId).getEnterFrom();
            }
         }), 2, (Object)null);
         // An existing tab is shown again with its enter_from replaced by that of the tab being
         // left, and its lifecycle cap is raised back to RESUMED.
         transaction.show(this.setEnterFrom(targetFragment, mainCompanion.fromMenuId(selectedMenuId).getEnterFrom()));
         transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
      }

   }

   /**
    * Writes enterFrom under the key enter_from in the Bundle from
    * FragmentLookup.getOrCreateArguments. It returns the same fragment so the call can be chained,
    * as in showTargetFragment.
    */
   private final Fragment setEnterFrom(Fragment fragment, SnailEnterFrom enterFrom) {
       FragmentLookup.getOrCreateArguments$default(fragment, null, 1, null).putSerializable("enter_from", enterFrom);
       return fragment;
   }

    /**
     * Each attach method hands the given fragment to one delegate field; onCreate calls all three
     * with this.
     */
    public void attachResumeHook(MainNavFragment navFragment) {
        Intrinsics.checkNotNullParameter(navFragment, "<this>");
        onResumeHooks.registerAnimationDelegate(navFragment);
    }

    public void attachStartHook(MainNavFragment navFragment) {
        Intrinsics.checkNotNullParameter(navFragment, "<this>");
        onStartHooks.bind(navFragment);
    }

    public void attachCreateHook(MainNavFragment navFragment) {
        Intrinsics.checkNotNullParameter(navFragment, "<this>");
        onCreateHooks.bind(navFragment);
    }

}
