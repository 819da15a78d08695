/*
 * Holds typed references to the views of the login method button layout. inflate builds the layout
 * and hands its root to bind, which looks up each required child by id and throws with that id's
 * resource name if any is absent. The avatar child is wrapped in its own nested binding. Once
 * constructed the fields never change, and getRoot gives the frame the layout starts with.
 */
package com.bytedance.snail.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.tux.input.TuxTextView;

/**
 * View binding of res/layout/account_common_login_method.xml: a login method button's content
 * (avatar and title) and its loading view.
 */
public final class AccountCommonLoginMethodBinding implements ViewBinding {
    /**
     * The inflated layout's root, which bind requires to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding of the avatar child, built by that binding's own bind on the view found here.
     */
    @NonNull
    public final AccountLoginMethodAvatarBinding avatarLayout;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TuxTextView title;

    private AccountCommonLoginMethodBinding(@NonNull FrameLayout rootView, @NonNull AccountLoginMethodAvatarBinding avatarLayout,
            @NonNull LinearLayout contentView, @NonNull ProgressBar loadingView, @NonNull TuxTextView title) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountCommonLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached, and it gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountCommonLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params while the root itself comes
        // back unattached; it is then added by hand, so the parent must be non-null when
        // attaching, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.account_common_login_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountCommonLoginMethodBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so on failure it names the first view not found;
        // e.g. if contentView is absent, the message names contentView, not loadingView or title.
        int id = R.id.avatarLayout;
        View avatarLayout = rootView.findViewById(id);
        if (avatarLayout != null) {
            id = R.id.contentView;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView != null) {
                id = R.id.loadingView;
                ProgressBar loadingView = rootView.findViewById(id);
                if (loadingView != null) {
                    id = R.id.title;
                    TuxTextView title = rootView.findViewById(id);
                    if (title != null) {
                        // Reached only when all four views exist; the root cast throws
                        // ClassCastException if the root is not a FrameLayout.
                        return new AccountCommonLoginMethodBinding((FrameLayout) rootView, AccountLoginMethodAvatarBinding.bind(avatarLayout),
                                contentView, loadingView, title);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
