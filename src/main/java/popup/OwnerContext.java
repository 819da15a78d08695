/*
 * Pairs a host Context with the LifecycleOwner of a popup. Instances come through the factory,
 * whose create rejects a null context or owner. getFragmentManager resolves the host
 * FragmentActivity in a fixed order: the owner itself if it is an activity, then the activity of
 * an owner fragment, then the activity found by unwrapping the context's ContextWrapper chain.
 */
package popup;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the host context and its owner.
 */
public final class OwnerContext {
    public static final OwnerContextFactory factory = new OwnerContextFactory(null);
    private final Context context;
    private final LifecycleOwner owner;

    private OwnerContext(Context context, LifecycleOwner owner, Bundle args) {
        this.context = context;
        this.owner = owner;
    }

    /**
     * Public entry used by the factory; the marker argument is ignored and the call goes to the
     * private constructor.
     */
    public OwnerContext(Context context, LifecycleOwner owner, Bundle bundle, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, owner, bundle);
    }

    // Returns the host context
    public final Context getContext() {
        return this.context;
    }

    // Returns the host owner
    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    // Returns host Fragment or  null
    public final Fragment getFragment() {
        LifecycleOwner owner = this.getOwner();
        // Gives null when the owner is an activity or any other non-Fragment owner.
        return owner instanceof Fragment ? (Fragment) owner : null;
    }

    // Returns the host FragmentActivity from the owner, the owner fragment or the context chain
    public final FragmentActivity getFragmentManager() {
        LifecycleOwner owner = this.getOwner();
        FragmentActivity parent = owner instanceof FragmentActivity ? (FragmentActivity) owner : null;
        if (parent == null) {
            Fragment fragment = this.getFragment();
            FragmentActivity fragParent = fragment != null ? fragment.getActivity() : null;
            // A detached owner fragment returns a null activity, so the search falls through to
            // the context chain.
            parent = fragParent != null ? fragParent : findFragmentManager(this.getContext());
        }

        return parent;
    }

    // Recursively climbs up the context hierarchy, checks if any of the context is FragmentActivity return it, else null
    private FragmentActivity findFragmentManager(Context context) {
        // Recursion ends at a FragmentActivity, at a context that is not a wrapper, or at a
        // wrapper whose base is null. For example, a ContextThemeWrapper around an activity yields
        // the activity after one step.
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        //is ContextWrapper
        ContextWrapper ctxWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
        Context baseContext = ctxWrapper != null ? ctxWrapper.getBaseContext() : null;
        return baseContext != null ? findFragmentManager(baseContext) : null;
    }

    public static final class OwnerContextFactory {

        /**
         * Bit 4 of mask marks the bundle as defaulted, so it is replaced by null; the other bits
         * are not checked.
         */
        public static OwnerContext createDefault(OwnerContextFactory factory, Context context, LifecycleOwner owner, Bundle bundle, int mask, Object obj) {
            if ((mask & 4) != 0) {
                bundle = null;
            }
            return factory.create(context, owner, bundle);
        }

        public final OwnerContext create(Context context, LifecycleOwner owner,
                                            Bundle args) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(owner, "owner");
            // Passing a null marker selects the public delegating constructor.
            return new OwnerContext(context, owner, args, null);
        }

        private OwnerContextFactory() {
        }

        public OwnerContextFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

}
