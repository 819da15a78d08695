/*
 * Navigates to the main screen and its tabs and waits for destination changes. findMainFragment
 * locates the main fragment that StickyFragmentNavigator added as its first entry.
 * navigateToMainTabThen either pops back to that fragment and runs a block on it, or, if it is
 * absent, opens the tab through a deep link that clears the back stack. navigateToMainTab uses
 * that block to write enter_from and page_forward arguments into the tab fragment around its
 * resume and pause. observeDestination attaches a one-shot listener to the top activity's
 * NavController, which FragmentStackCompat uses to resume a fragment once the main destination is
 * reached.
 */
package fragmentnav;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.Navigator;

import app.ext.FragmentLookup;
import app.ext.NavControllerUtilsKt;
import app.meta.ActivityStack2;
import app.res.ids.ProfileNavIds;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.Deque;
import java.util.List;

import com.bytedance.snail.common.base.constant.MainTab;


import kotlin.jvm.internal.Intrinsics;

import tracker.MainTabTracker;

public final class MainTabNavigatorKt {

    /**
     * Matches children whose getTag() equals the tab's enum name, and the first match wins. Returns
     * null for a null fragment or no match.
     */
    public static final Fragment findMainTabFragment(Fragment fragment, MainTab mainTab) {
        Intrinsics.checkNotNullParameter(mainTab, "mainTab");
        if (fragment == null) {
            return null;
        }
        // Only the fragment's direct children are scanned, in getFragments order.
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");

        Object match = null;
        for (Object candidate : fragments) {
            if (Intrinsics.areEqual(((Fragment) candidate).getTag(), mainTab.name())) {
                match = candidate;
                break;
            }
        }

        return (Fragment) match;
    }

    public static final Fragment findMainFragment(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getBackStackEntry throws when mainFragment is not on the back stack; the throwable
            // is caught into a Result.Failure, which the next lines turn into a null entry.
            result = navController.getBackStackEntry(ProfileNavIds.mainFragment);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        boolean failed = (result instanceof Result.Failure);
        Fragment fragment = null;
        NavBackStackEntry entry = (NavBackStackEntry) (failed ? null : result);
        if (entry != null) {
            StickyFragmentNavigator.Companion companion = StickyFragmentNavigator.companion;
            NavDestination destination = entry.getDestination();
            Intrinsics.checkNotNullExpressionValue(destination, "it.destination");
            // The tag is the display name plus "[1]", for example "main[1]" for a display name of
            // "main". This is the tag StickyFragmentNavigator.navigate gives the first fragment it
            // adds, while its deque is empty.
            String entryName = companion.buildEntryNameFor(1, destination);
            Navigator navigator = navController.getNavigatorProvider().getNavigator(StickyFragmentNavigator.class);
            Intrinsics.checkNotNullExpressionValue(navigator, "navigatorProvider.getNav\u2026entNavigator::class.java)");
            StickyFragmentNavigator stickyNavigator = (StickyFragmentNavigator) navigator;
            if (!(stickyNavigator instanceof StickyFragmentNavigator)) {
                stickyNavigator = null;
            }
            FragmentManager fragmentManager;
            Fragment mainFragment;
            // The lookup runs in the navigator's own FragmentManager, because that is where
            // navigate added the fragment under this tag.
            if (stickyNavigator != null && (fragmentManager = stickyNavigator.getFragmentManager()) != null) {
                mainFragment = fragmentManager.findFragmentByTag(entryName);
            } else {
                mainFragment = null;
            }

            if (mainFragment != null) {
                return mainFragment;
            }
        }
        // Reached when no entry or no tagged fragment was found. If isBoe() is true this becomes a
        // RuntimeException; otherwise null is returned, because fragment is never assigned.
        if (App.holder.get().isBoe()) {
            throw new RuntimeException("Can not find MainFragment");
        }
        return fragment;
    }

    public static final void navigateToMainTab(NavController navController, MainTab mainTab, SnailEnterFrom enterFrom) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(mainTab, "mainTab");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        navigateToMainTabThen(navController, mainTab, enterFrom, new Function1<Fragment, Unit>() {
            @Override
            public Unit invoke(Fragment main) {
                Intrinsics.checkNotNullParameter(main, "main");
                // The tab work waits until main resumes. The callback is registered inside the
                // block, which navigateToMainTabThen runs before its popBackStack, so it is in
                // place before the pop brings main back.
                LifecycleOwnerExtKt.doOnResume(main, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Fragment mainTabFragment = findMainTabFragment(main, mainTab);
                        if (mainTabFragment != null) {
                            SnailEnterFrom from = enterFrom;
                            Bundle arguments = FragmentLookup.getOrCreateArguments$default(mainTabFragment, null, 1, null);
                            arguments.putSerializable("enter_from", from);
                            // page_forward is set to true here and back to false when main next
                            // pauses, through the doOnPause callback below; a missing tab fragment
                            // at either moment skips that write.
                            arguments.putSerializable("page_forward", Boolean.TRUE);
                        }
                        Fragment resumedMain = main;
                        LifecycleOwnerExtKt.doOnPause(resumedMain, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Fragment pausedTabFragment = findMainTabFragment(resumedMain, mainTab);
                                if (pausedTabFragment != null) {
                                    FragmentLookup.getOrCreateArguments$default(pausedTabFragment, null, 1, null)
                                        .putSerializable("page_forward", Boolean.FALSE);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public static final void navigateToMainTabThen(NavController navController, MainTab mainTab, SnailEnterFrom enterFrom, Function1<? super Fragment, Unit> block) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(mainTab, "mainTab");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Fragment mainFragment = findMainFragment(navController);
        if (mainFragment != null) {
            // The tracker report and the block run only on this path, before the pop; the
            // deep-link path below does neither.
            new MainTabTracker(mainTab).report();
            if (block != null) {
                block.invoke(mainFragment);
            }
            // Pops every destination above mainFragment and keeps mainFragment itself, because
            // inclusive is false.
            navController.popBackStack(ProfileNavIds.mainFragment, false);
            return;
        }
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("snssdk" + App.holder.get().getAppId() + "://" + mainTab.getSchemaPath()).buildUpon()
                .appendQueryParameter("enter_from", enterFrom.toString()).build()).setAction("android.intent.action.VIEW")
                .build(), NavOptionsBuilderKt.navOptions(new Function1<NavOptionsBuilder, Unit>() {
                    @Override
                    public Unit invoke(NavOptionsBuilder builder) {
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        NavDestination graph = navController.getGraph();
                        // When getGraph() is null, no popUpTo target is set.
                        if (graph != null) {
                            // Popping up to the graph id inclusively removes every entry of the
                            // graph, so the deep-link target becomes the only destination on the
                            // back stack.
                            builder.popUpTo(graph.getId(), PopUpToInclusive.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    public static final void observeDestination(boolean skipFirst, int destinationId, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The NavController comes from the first fragment in the top activity's support
        // FragmentManager. If the top activity is not a FragmentActivity, has no fragments or
        // yields no controller, no listener is added and block never runs.
        Activity activity = ActivityStack2.getTopActivity();
        boolean isFragmentActivity = activity instanceof FragmentActivity;
        NavController navController = null;
        FragmentActivity fragmentActivity;
        if (isFragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        FragmentManager fragmentManager;
        List<Fragment> fragments;
        Fragment fragment;
        if (fragmentActivity != null && (fragmentManager = fragmentActivity.getSupportFragmentManager()) != null && (fragments = fragmentManager.getFragments()) != null) {
            fragment = (Fragment) CollectionsKt.getOrNull(fragments, 0);
        } else {
            fragment = null;
        }
        if (fragment != null) {
            navController = NavControllerUtilsKt.findNavController(fragment);
        }

        if (navController != null) {
            NavController observedController = navController;
            // addOnDestinationChangedListener calls the listener right away with the current
            // destination when one exists, and that first callback is the one skipNext can
            // swallow.
            navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                private boolean skipNext;

                // Skip the first callback when skipFirst is set or the back stack already ends at destinationId
                {
                    boolean skip = true;
                    if (!skipFirst) {
                        // An empty back stack gives a null last entry, which counts as not being
                        // at destinationId.
                        List<NavBackStackEntry> backStack = observedController.getCurrentBackStack().getValue();
                        Intrinsics.checkNotNullExpressionValue(backStack, "navController.backStack");
                        NavBackStackEntry lastEntry = (NavBackStackEntry) CollectionsKt.lastOrNull(backStack);
                        NavDestination lastDestination;
                        boolean alreadyAtDestination;
                        if (lastEntry != null && (lastDestination = lastEntry.getDestination()) != null && lastDestination.getId() == destinationId) {
                            alreadyAtDestination = true;
                        } else {
                            alreadyAtDestination = false;
                        }
                        if (!alreadyAtDestination) {
                            skip = false;
                        }
                    }
                    this.skipNext = skip;
                }

                @Override
                public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                    Intrinsics.checkNotNullParameter(controller, "controller");
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    // Only the first callback is ever skipped; skipNext stays false afterwards.
                    if (this.skipNext) {
                        this.skipNext = false;
                        return;
                    }
                    if (destination.getId() == destinationId) {
                        // The listener removes itself before running block, so block runs at most
                        // once per observeDestination call. For example, with skipFirst false and
                        // a current destination other than destinationId, skipNext is false, the
                        // immediate callback does not match, and block runs on the first later
                        // change to destinationId.
                        observedController.removeOnDestinationChangedListener(this);
                        block.invoke();
                    }
                }
            });
        }
    }
}
