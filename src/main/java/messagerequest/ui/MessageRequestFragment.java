/*
 * Shows the message request banner until the user dismisses it. After the view is created,
 * setupLayout asks BannerStore whether the banner was dismissed, then either styles and shows the
 * banner container with a close handler or hides it. Closing hides the container and records the
 * dismissal, so later setups take the hide branch.
 */
package messagerequest.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import assem.list.BindingContentAssem;
import banner.BannerStore;
import binding.InboxMessageRequestFragmentBinding;
import util.DimensionUtils;
import app.drawable.BackgroundBuilder;
import kotlin.jvm.functions.Function1;
import app.resources.ColorAttrs;
import res.ids3.ResourceIds;
import app.ui.ViewVisibilityKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageRequestFragment extends BindingContentAssem<InboxMessageRequestFragmentBinding> {
    /**
     * Id-to-view cache filled by findChildView; only views that were found are stored, so an id
     * with no view is looked up again on each call.
     */
    public Map<Integer, View> viewCache;
    /**
     * Shared bind function that turns a view into the binding; getInflater hands it to the base
     * class.
     */
    private final Function1<View, ViewBinding> bindingInflater = (Function1<View, ViewBinding>) (Function1) InboxBindingFunction.INSTANCE;

    public MessageRequestFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public Function1<View, ViewBinding> getInflater() {
        return bindingInflater;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        setupLayout();
    }

    private final void setupLayout() {

        if (!BannerStore.isDismissed$default(BannerStore.INSTANCE, null, 1, null)) {

            LinearLayout banner = (LinearLayout) findChildView(ResourceIds.bannerContainer);
            BackgroundBuilder builder = new BackgroundBuilder();
            builder.setColor(ColorAttrs.bannerBackground);
            // The background takes the banner color attribute and 12 dp rounded corners, built
            // against the banner's own context.
            builder.setCornerRadius(DimensionUtils.dp(12));
            Context context = banner.getContext();
            banner.setBackground(builder.build(context));

            ViewVisibilityKt.show(banner);

            findChildView(ResourceIds.bannerClose).setOnClickListener(view -> onIconClicked(this, view));
        } else {
            ViewVisibilityKt.hide((LinearLayout) findChildView(ResourceIds.bannerContainer));
        }
    }

    private static final void onIconClicked(MessageRequestFragment fragment, View view) {
        fragment.dismissBanner();
    }

    private final void dismissBanner() {
        // Hides first, then records the dismissal in BannerStore, so the next setupLayout goes
        // straight to the hide branch.
        ViewVisibilityKt.hide((LinearLayout) findChildView(ResourceIds.bannerContainer));
        BannerStore.markDismissed$default(BannerStore.INSTANCE, null, 1, null);
    }

    /**
     * Returns the cached view, or else looks the id up in the container view when there is one;
     * the result is null when there is no container or no view with that id.
     */
    public View findChildView(int id) {
        Map<Integer, View> linkedHashMap = this.viewCache;
        View view = linkedHashMap.get(id);
        if (view == null) {
            View view2 = hasContainerView() ? getContainerView() : null;
            view = view2 != null ? view2.findViewById(id) : null;
            if (view != null) {
                linkedHashMap.put(id, view);
            }
        }
        return view;
    }
}
