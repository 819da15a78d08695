/*
 * Holds typed references to the login page's views: the common and quick login method buttons, the
 * error message and the privacy text. inflate builds the page from its layout and hands the root
 * to bind. bind finds each required view by id in a fixed order and throws naming the first one
 * missing. When all are found, every field is set once and never changes.
 */
package com.bytedance.snail.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.account.impl.login.cells.CommonLoginMethodView;
import com.bytedance.snail.account.impl.login.cells.QuickLoginMethodView;
import com.bytedance.tux.input.TuxTextView;

/**
 * View binding of res/layout/account_im_login_fragment.xml, the login page.
 */
public final class AccountImLoginFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated page; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Custom views found by id; bind checks only that they exist, since they were already
     * constructed during inflation.
     */
    @NonNull
    public final CommonLoginMethodView commonLoginButton;

    @NonNull
    public final TuxTextView errorMessage;

    @NonNull
    public final TuxTextView privacyString;

    @NonNull
    public final QuickLoginMethodView quickLoginButton;

    private AccountImLoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull CommonLoginMethodView commonLoginButton,
            @NonNull TuxTextView errorMessage, @NonNull TuxTextView privacyString, @NonNull QuickLoginMethodView quickLoginButton) {
        this.rootView = rootView;
        this.commonLoginButton = commonLoginButton;
        this.errorMessage = errorMessage;
        this.privacyString = privacyString;
        this.quickLoginButton = quickLoginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountImLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached, and no parent layout params are applied to
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountImLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets it supply layout params while the root comes back
        // unattached; attaching is then done here and needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.account_im_login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountImLoginFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order (commonLoginButton, errorMessage, privacyString,
        // quickLoginButton), and id keeps the last one tried; e.g. with privacyString absent, the
        // thrown message names privacyString and quickLoginButton is never looked for.
        int id = R.id.commonLoginButton;
        CommonLoginMethodView commonLoginButton = rootView.findViewById(id);
        if (commonLoginButton != null) {
            id = R.id.errorMessage;
            TuxTextView errorMessage = rootView.findViewById(id);
            if (errorMessage != null) {
                id = R.id.privacyString;
                TuxTextView privacyString = rootView.findViewById(id);
                if (privacyString != null) {
                    id = R.id.quickLoginButton;
                    QuickLoginMethodView quickLoginButton = rootView.findViewById(id);
                    if (quickLoginButton != null) {
                        // Reached only when all four views exist; the root cast throws
                        // ClassCastException if the root is not a LinearLayout.
                        return new AccountImLoginFragmentBinding((LinearLayout) rootView, commonLoginButton, errorMessage,
                                privacyString, quickLoginButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException whose message is the prefix followed by the missing id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
