/*
 * Hosts a content fragment inside a full-screen GuidanceDialog whose adaptive container limits the
 * content width. A Builder sets the content fragment and the dismiss-on-click flag on one instance
 * before it is shown. onCreateView inflates the layout and either wires container clicks to
 * dismiss or makes the modal non-cancelable. onViewCreated then commits the content fragment
 * through the child fragment manager. Content fragments reach back through Companion.findModal on
 * their parent fragment and animate the view from getContentView.
 */
package com.bytedance.snail.friend.impl.ui.guidance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ext.StringFormatter;

import guidanceres.LayoutIds;
import guidanceres.ViewIds;

import com.bytedance.tux.adaptive.TuxAdaptiveContainer;

import java.util.LinkedHashMap;
import java.util.Map;

import modal.ModalConstraints;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FRGuidanceModal extends AppCompatDialogFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Set only through setContentFragment; when it is null, attachContent skips the transaction
     * and the modal shows no content.
     */
    private Fragment contentFragment;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * False unless the Builder sets it, so by default the modal cannot be cancelled.
     */
    private boolean dismissOnClick;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the result of getParentFragment() only when it is an FRGuidanceModal for which isAdded() is true;
         * otherwise returns null.
         */
        public final FRGuidanceModal findModal(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "contentFragment");
            Fragment fragmentG1 = fragment.getParentFragment();
            FRGuidanceModal fRGuidanceModal = fragmentG1 instanceof FRGuidanceModal ? (FRGuidanceModal) fragmentG1 : null;
            // The isAdded check stops callers from animating or dismissing a modal that is no
            // longer attached.
            if (fRGuidanceModal == null || !fRGuidanceModal.isAdded()) {
                return null;
            }
            return fRGuidanceModal;
        }
    }

    public final void setContentFragment(Fragment fragment) {
        this.contentFragment = fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context contextF3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextF3, "requireContext()");
        return new GuidanceDialog(contextF3);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(LayoutIds.guidanceModal, viewGroup, false);
        TuxAdaptiveContainer tuxAdaptiveContainer = (TuxAdaptiveContainer) viewInflate.findViewById(ViewIds.adaptiveContainer);
        Context context = getContext();
        // The width constraint comes from StringFormatter.adaptiveWidth; without a context, null
        // is passed.
        tuxAdaptiveContainer.setConstraints(new ModalConstraints(context != null ? Integer.valueOf(StringFormatter.adaptiveWidth(context)) : null));
        // With dismissOnClick set, a click anywhere on the adaptive container dismisses the modal.
        // Otherwise setCancelable(false) also blocks back-press and outside-touch cancellation.
        if (this.dismissOnClick) {
            FRGuidanceModal modal = this;
            tuxAdaptiveContainer.setOnClickListener(view -> onContainerClick(modal, view));
        } else {
            setCancelable(false);
        }
        return viewInflate;
    }

    private static final void onContainerClick(FRGuidanceModal fRGuidanceModal, View view) {
        Intrinsics.checkNotNullParameter(fRGuidanceModal, "this$0");
        fRGuidanceModal.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentManager fragmentManagerQ0 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerQ0, "childFragmentManager");
        // Runs after the view exists because the transaction targets the contentHost view inside
        // the inflated layout.
        attachContent(fragmentManagerQ0, this.contentFragment);
    }

    public final View getContentView() {
        View viewD2 = getView();
        if (viewD2 != null) {
            return viewD2.findViewById(ViewIds.content);
        }
        return null;
    }

    private final void attachContent(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment != null) {
            // replace removes any fragment already in contentHost and tags the new one
            // "modal_content"; commit is applied asynchronously.
            fragmentManager.beginTransaction().replace(ViewIds.contentHost, fragment, "modal_content").commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Builder {
        /**
         * build returns this same instance, so all setters must be called before it and repeated
         * builds share one modal.
         */
        private final FRGuidanceModal modal = new FRGuidanceModal();

        public final Builder setFragment(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.modal.setContentFragment(fragment);
            return this;
        }

        public final Builder setDismissOnClick(boolean z13) {
            FRGuidanceModal.setDismissOnClick(this.modal, z13);
            return this;
        }

        public final FRGuidanceModal build() {
            return this.modal;
        }
    }

    public static final void setDismissOnClick(FRGuidanceModal fRGuidanceModal, boolean z13) {
        fRGuidanceModal.dismissOnClick = z13;
    }
}
