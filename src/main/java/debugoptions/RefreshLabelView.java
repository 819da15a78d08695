/*
 * Shows a debug-only "Last refreshed at …" label inside a parent view. The label is inflated from
 * a ViewStub the first time it is needed and the cached TextView is reused afterwards. Both the
 * device debug switch and the stored refresh-label flag must be on; otherwise nothing is inflated
 * or changed.
 */
package debugoptions;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import app.resources.ResourceIds2;

import device.DeviceInfo;

import com.ss.android.ugc.aweme.utils.RelativeDateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshLabelView {
    private TextView labelView;

    public final void bindLastRefreshed(View view, long expiredAtSec) {
        ViewStub viewStub;
        Intrinsics.checkNotNullParameter(view, "parent");
        if (!DeviceInfo.isDebugEnabled()) {
            return;
        }
        if (!RefreshLabelConfig.INSTANCE.isRefreshLabelEnabled()) {
            return;
        }
        // The stub is looked up only while no label is cached, because once inflated a ViewStub
        // removes itself from the hierarchy and later calls rely on labelView.
        if (this.labelView == null && (viewStub = (ViewStub) view.findViewById(ResourceIds2.refreshLabelStub)) != null) {
            View inflate = viewStub.inflate();
            this.labelView = inflate != null ? (TextView) inflate.findViewById(ResourceIds2.refreshLabelText) : null;
        }
        // Seconds are turned into milliseconds before formatting, so 5 becomes 5000; zero or
        // negative values show "Never".
        String text = expiredAtSec > 0 ? RelativeDateFormatter.companion.formatAdaptive(expiredAtSec * 1000) : "Never";
        TextView textView = this.labelView;
        if (textView != null) {
            textView.setText("Last refreshed at ".concat(String.valueOf(text)));
        }
    }
}
