/*
 * Inflates or binds the onboarding activity's layout, whose root view is itself the nav-host
 * FragmentContainerView. Both inflate overloads end in bind, which casts that root and stores it
 * twice, as rootView and as navHost. The two fields therefore always refer to the same view.
 */
package com.bytedance.snail.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/**
 * View binding of res/layout/account_onboarding_activity.xml: the NavHostFragment container is the root.
 */
public final class AccountOnboardingActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navHost;

    private AccountOnboardingActivityBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToParent is false, so the parent's LayoutParams are
        // applied while the returned view stays the layout's own root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.account_onboarding_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountOnboardingActivityBinding bind(@NonNull View rootView) {
        // Java callers can pass null despite @NonNull; this check turns that into an exception
        // named "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView root = (FragmentContainerView) rootView;
        // The layout has no child to look up, so the root serves as both rootView and navHost.
        return new AccountOnboardingActivityBinding(root, root);
    }
}
