/*
 * Adds the share button to the profile header. Once the view is created, it finds the share icon
 * and attaches a click handler. That handler logs a click and opens profile-link sharing with the
 * personal homepage as the entry point. The layout id and component id are fixed fields returned
 * to the base class. refresh does nothing, and shouldShow returns false for every placeholder.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.cta;

import android.view.View;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.interact.api.InteractApi;
import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;
import com.bytedance.tux.icon.TuxIconView;

import app.component.model.Placeholder;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import res.CellLayoutRes;
import res.ViewIds;

import tracker.ProfileShareTracker;

public final class ProfileHeaderCtaShareAssem extends BaseUIComponent<Placeholder> {
    private final String componentName = "header_share";
    private final int layoutRes = CellLayoutRes.HEADER_SHARE;
    /**
     * Kotlin's lazy resolves this on first use and caches the result, null included, so reading it
     * before getView() returns a view would keep null from then on.
     */
    private final Lazy shareIcon$delegate = LazyKt.lazy(() -> {
        View view = getView();
        return view != null ? (TuxIconView) view.findViewById(ViewIds.SHARE_ICON) : null;
    });
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ProfileHeaderCtaShareAssem() {
        super();
    }

    private final TuxIconView getShareIcon() {
        return (TuxIconView) this.shareIcon$delegate.getValue();
    }

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Runs after super.onViewCreated, so the icon lookup happens once the base class has
        // handled the view.
        bindClick();
    }

    private final void bindClick() {
        BaseProfileVM<?> viewModel = getProfileViewModel();
        if (viewModel != null) {
            // Tells the view model the page is shown each time the view is created, before the
            // listener is bound; a missing view model skips only this step.
            viewModel.onPageShow();
        }
        TuxIconView shareIcon = getShareIcon();
        // With no icon found, no click handler is attached and nothing else fails.
        if (shareIcon != null) {
            shareIcon.setOnClickListener(clicked -> onShareClick(shareIcon, clicked));
        }
    }

    private static final void onShareClick(TuxIconView tuxIconView, View view) {
        Intrinsics.checkNotNullParameter(tuxIconView, "$this_apply");
        // The tracker event is sent before the share call, with no extra parameters.
        ProfileShareTracker.INSTANCE.report("click", null);
        InteractApi.DefaultImpls.shareProfileLink(InteractApi.Companion.getApi(), tuxIconView.getContext(), SnailEnterFrom.personal_homepage.toString(), null, 0L, 12, null);
    }

    @Override
    public boolean shouldShow(Placeholder placeholder) {
        return false;
    }

    public List<String> getSubscribedKeys() {
        return CollectionsKt.listOf("share");
    }
}
