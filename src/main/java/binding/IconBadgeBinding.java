/*
 * Abstract data-binding base for a layout with an icon, a container, an actions row, two kinds of
 * alert badge, an image and a barrier, all held as public final fields. IconBadgeBindingImpl fills
 * them from its binding array through this constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.bytedance.snail.common.base.widget.SuxAlertBadge;
import com.bytedance.tux.badge.TuxAlertBadge;
import com.bytedance.tux.icon.TuxIconView;

public abstract class IconBadgeBinding extends ViewDataBinding {
    public final TuxIconView iconView;

    public final FrameLayout container;

    public final LinearLayout actionsLayout;

    public final TuxAlertBadge alertBadge;

    public final ImageView iconImage;

    public final SuxAlertBadge badge;

    public final Barrier barrier;

    /**
     * _localFieldCount goes straight to ViewDataBinding; IconBadgeBindingImpl passes 0.
     */
    protected IconBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TuxIconView iconView,
            FrameLayout container,
            LinearLayout actionsLayout,
            TuxAlertBadge alertBadge,
            ImageView iconImage,
            SuxAlertBadge badge,
            Barrier barrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.actionsLayout = actionsLayout;
        this.alertBadge = alertBadge;
        this.iconImage = iconImage;
        this.badge = badge;
        this.barrier = barrier;
    }
}
