/*
 * Wraps the inflated compliance_activity_appeal_dialog root, a FrameLayout with no child views
 * held, so callers get it through inflate or bind and read it back with getRoot.
 */
package com.bytedance.snail.compliance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;

/**
 * View binding of res/layout/compliance_activity_appeal_dialog.xml: the empty screen behind the ban
 * dialog.
 */
public final class ComplianceActivityAppealDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ComplianceActivityAppealDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplianceActivityAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplianceActivityAppealDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so root is the layout's own top
        // view rather than the parent that inflate returns when attaching; attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.compliance_activity_appeal_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplianceActivityAppealDialogBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the view is not a FrameLayout.
        return new ComplianceActivityAppealDialogBinding((FrameLayout) rootView);
    }
}
