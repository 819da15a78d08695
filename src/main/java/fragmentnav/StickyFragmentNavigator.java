/*
 * Implements a Navigation Navigator, registered as "sticky_fragment", that adds each new fragment
 * on top of the earlier ones in one container instead of replacing them. A deque of display names
 * mirrors the stack. Entry n is named displayName[n], and that name serves as both the
 * FragmentManager back stack name and the fragment tag, so popBackStack and findMainFragment can
 * rebuild it from the deque. navigate hands each add transaction to FragmentStackCompat, which
 * caps or detaches the fragment below, while a single-top repeat of the top destination falls back
 * to replace. The deque is saved and restored as a string array.
 */
package fragmentnav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayDeque;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Navigator.Name("sticky_fragment")
public final class StickyFragmentNavigator extends Navigator<StickyFragmentNavigator.Destination> {
    /**
     * Holds display names, oldest first. Its size is the 1-based index of the top entry, and it
     * must stay in step with the FragmentManager back stack for the built names to match.
     */
    private final ArrayDeque<String> backStackNames = new ArrayDeque<>();

    private final Context context;

    private final int containerId;

    private final FragmentStackCompat compatHelper;

    private final FragmentManager fragmentManager;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public StickyFragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.compatHelper = new FragmentStackCompat(fragmentManager);
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public boolean popBackStack() {
        // With an empty deque or a state-saved manager, nothing is popped, the deque is left
        // untouched and false is returned.
        if (this.backStackNames.isEmpty()) {
            return false;
        }
        if (this.fragmentManager.isStateSaved()) {
            Log.i("StickyFragmentNavigator", "Ignoring popBackStack() call: FragmentManager has already saved its state");
            return false;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        Companion names = companion;
        int size = this.backStackNames.size();
        String entryName = this.backStackNames.peekLast();
        if (entryName == null) {
            return false;
        }
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. The entry named after the top, for
        // example "b[2]" when the deque is [a, b], is popped together with everything above it,
        // and the deque then drops its last name.
        fragmentManager.popBackStack(names.buildEntryName(size, entryName), 1);
        this.backStackNames.removeLast();
        return true;
    }

    @Override
    public Destination createDestination() {
        return new Destination(this);
    }

    @Override
    @SuppressLint({"RestrictedApi", "RtlHardcoded"})
    public NavDestination navigate(Destination destination, Bundle bundle, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (this.fragmentManager.isStateSaved()) {
            Log.i("StickyFragmentNavigator", "Ignoring navigate() call: FragmentManager has already saved its state");
            return null;
        }
        FragmentFactory fragmentFactory = this.fragmentManager.getFragmentFactory();
        ClassLoader classLoader = this.context.getClassLoader();
        String className = destination.getClassName();
        // A leading '.' means the class name is relative to the app package
        if (className.charAt(0) == '.') {
            className = this.context.getPackageName() + className;
        } else {
            Intrinsics.checkNotNullExpressionValue(className, "this");
        }
        // Arguments are set right after instantiation, before the transaction attaches the
        // fragment.
        Fragment fragment = fragmentFactory.instantiate(classLoader, className);
        fragment.setArguments(bundle);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.fragment\u2026rguments = args\n        }");
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        String displayName = destination.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "destination.displayName");
        // This is the same-destination case: navOptions is given, the deque is non-empty,
        // navOptions.shouldLaunchSingleTop() is true, and the top name equals this display name.
        boolean isAdded = (navOptions == null || this.backStackNames.isEmpty() || !navOptions.shouldLaunchSingleTop() || !Intrinsics.areEqual(this.backStackNames.peekLast(), displayName)) ? false : true;
        if (isAdded) {
            FragmentManager fragmentManager = this.fragmentManager;
            Companion names = companion;
            int size = this.backStackNames.size();
            String entryName = this.backStackNames.peekLast();
            if (entryName == null) {
                return null;
            }
            // Here the new fragment goes through replace() instead of add(), the deque does not grow, and
            // null is returned.
            String currentEntry = names.buildEntryName(size, entryName);
            // For example, with deque [a, b] and a single-top navigation to b, "b[2]" is popped
            // inclusively. The replacing transaction is then registered under the same name
            // "b[2]", so a later popBackStack still finds it. With only one entry no name is
            // added, because the first add never had one.
            fragmentManager.popBackStack(currentEntry, 1);
            if (size > 1) {
                transaction.addToBackStack(currentEntry);
            }
            isAdded = false;
        } else {
            // The first destination gets no addToBackStack() name. Later ones get size + 1, the index they will
            // hold after the add below.
            if (!this.backStackNames.isEmpty()) {
                Companion names = companion;
                int nextSize = this.backStackNames.size() + 1;
                String nextDisplayName = destination.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(nextDisplayName, "destination.displayName");
                // For example, deque [a] and destination b give the back stack name "b[2]", the
                // same string used as the tag below.
                transaction.addToBackStack(names.buildEntryName(nextSize, nextDisplayName));
            }
            isAdded = true;
        }
        if (navigatorExtras instanceof FragmentNavigator.Extras) {
            Map<View, String> sharedElements = ((FragmentNavigator.Extras) navigatorExtras).getSharedElements();
            Intrinsics.checkNotNullExpressionValue(sharedElements, "navigatorExtras.sharedElements");
            for (Map.Entry<View, String> entry : sharedElements.entrySet()) {
                transaction.addSharedElement(entry.getKey(), entry.getValue());
            }
        }
        if (isAdded) {
            // The tag uses the pre-add size plus one, matching the back stack name above;
            // FragmentStackCompat then edits this same transaction before it is committed.
            transaction.add(this.containerId, fragment, companion.buildEntryNameFor(this.backStackNames.size() + 1, destination));
            this.compatHelper.replaceWithAdd(transaction, fragment, navOptions);
            this.compatHelper.removeStackTopFragment(transaction, navOptions);
        } else {
            // replace removes the fragments currently added to the container and puts this one in
            // their place.
            transaction.replace(this.containerId, fragment);
        }
        transaction.setPrimaryNavigationFragment(fragment);
        // Reordering is allowed and commit is asynchronous, so the transaction runs later on the
        // main thread, while the deque below is updated now.
        transaction.setReorderingAllowed(true);
        transaction.commit();
        if (isAdded) {
            this.backStackNames.add(displayName);
        } else {
            // Returning null tells NavController there is no new back stack entry for this call.
            destination = null;
        }
        return destination;
    }

    @Override
    public Bundle onSaveState() {
        Pair[] pairs = new Pair[1];
        ArrayDeque<String> names = this.backStackNames;
        int size = names.size();
        String[] array = new String[size];
        // The array is filled with empty strings and then passed to toArray. Its length equals the
        // deque size, so toArray overwrites every slot with the names in head-to-tail order.
        for (int i = 0; i < size; i++) {
            array[i] = "";
        }
        pairs[0] = TuplesKt.to("androidx-nav-fragment:navigator:backStackNames", names.toArray(array));
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        super.onRestoreState(savedState);
        String[] stringArray = savedState.getStringArray("androidx-nav-fragment:navigator:backStackNames");
        // A missing array leaves the current deque as it is. Otherwise the saved names replace it
        // in their saved order, so peekLast is again the top destination.
        if (stringArray != null) {
            this.backStackNames.clear();
            for (String name : stringArray) {
                this.backStackNames.add(name);
            }
        }
    }

    public static final class Destination extends FragmentNavigator.Destination {
        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
            Intrinsics.checkNotNullParameter(fragmentNavigator, "fragmentNavigator");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String buildEntryName(int index, String destName) {
            Intrinsics.checkNotNullParameter(destName, "destName");
            // For example, index 3 and name "detail" give "detail[3]".
            return destName + '[' + index + ']';
        }

        public final String buildEntryNameFor(int entryCount, NavDestination destination) {
            Intrinsics.checkNotNullParameter(destination, "destination");
            String displayName = destination.getDisplayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "destination.displayName");
            return buildEntryName(entryCount, displayName);
        }
    }
}
