/*
 * Shows one action bar button. The fragment inflates the action_bar_item layout and, when bound,
 * loads the icon from the ActionBarButtonHolder's config into the circular icon image. The holder
 * is requested lazily, so it is first resolved inside onBindView, and the host's data must be
 * available by that point.
 */
package app.actionbar;

import android.view.View;

import com.bytedance.lighten.loader.SmartCircleImageView;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import assem.host.HostFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import image.model.ImageUrlModel;

import imageconfig.ImageLoaders;

import app.resources.Layouts;
import app.resources.ViewIds;

import actionbar.ActionBarButtonHolder;

public final class ActionBarFragment extends HostFragment<ActionBarFragment> {
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache;
    private final HierarchyDataLazy viewModel;

    public ActionBarFragment() {
        super();
        // The button holder is the hierarchy data its host hands down (ActionBarCellAssem's
        // ButtonConfHierarchyInit), requested on first access.
        this.viewModel = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, ActionBarButtonHolder.class, null));
        this.viewCache = new LinkedHashMap<>();
    }

    private final ActionBarButtonHolder getViewModelInstance() {
        return (ActionBarButtonHolder) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return Layouts.action_bar_item;
    }

    @Override
    public void onBindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The single icon URL is wrapped in a one-element list because ImageUrlModel takes a list.
        // The image view is found through the content view, not through the view parameter.
        ImageLoaders.load(new ImageUrlModel(CollectionsKt.listOf(getViewModelInstance().getConfig().getIcon()))).into((SmartCircleImageView) getContentView().findViewById(ViewIds.action_bar_icon)).display();
        onContentReady();
    }

    private final void onContentReady() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
