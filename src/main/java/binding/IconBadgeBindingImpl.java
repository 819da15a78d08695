/*
 * Concrete binding for the icon-and-badge layout. The public constructor has mapBindings fill a
 * 13-slot array. The private one passes seven views to the base class, takes the root from slot 0
 * and five included layouts from slots 2 to 6, then invalidates. With no variables declared,
 * executeBindings only resets the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import res.ids3.ResourceIds;

public class IconBadgeBindingImpl extends IconBadgeBinding {

    /**
     * IDs for slots 7 to 12 only; the root, container and included layouts sit in slots 0 to 6 and
     * are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final FrameTextIconBinding mboundView01;
    private final IconTextBinding mboundView02;
    private final AvatarBinding mboundView03;
    private final IconBinding mboundView04;
    private final SnailAvatarBinding mboundView05;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.iconImage, 7);
        sViewsWithIds.put(ResourceIds.barrier, 8);
        sViewsWithIds.put(ResourceIds.actionsLayout, 9);
        sViewsWithIds.put(ResourceIds.badge, 10);
        sViewsWithIds.put(ResourceIds.alertBadge, 11);
        sViewsWithIds.put(ResourceIds.iconView, 12);
    }

    public IconBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, numbered 0 to 12, matching the highest index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private IconBadgeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from argument order, for example container is slot 1 and iconView
        // slot 12, so changing the layout means updating this map and these casts together.
        super(bindingComponent, root, 0,
                (com.bytedance.tux.icon.TuxIconView) bindings[12],
                (android.widget.FrameLayout) bindings[1],
                (android.widget.LinearLayout) bindings[9],
                (com.bytedance.tux.badge.TuxAlertBadge) bindings[11],
                (android.widget.ImageView) bindings[7],
                (com.bytedance.snail.common.base.widget.SuxAlertBadge) bindings[10],
                (androidx.constraintlayout.widget.Barrier) bindings[8]);
        mDirtyFlags = -1L;
        // container is used without a null check, so if slot 1 is empty this line throws
        // NullPointerException.
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included layout is bound only if its slot is non-null; its own bind call then
        // checks its children and may throw if one is missing.
        Object include0 = bindings[5];
        this.mboundView01 = include0 != null ? FrameTextIconBinding.bind((View) include0) : null;
        Object include1 = bindings[6];
        this.mboundView02 = include1 != null ? IconTextBinding.bind((View) include1) : null;
        Object include2 = bindings[2];
        this.mboundView03 = include2 != null ? AvatarBinding.bind((View) include2) : null;
        Object include3 = bindings[3];
        this.mboundView04 = include3 != null ? IconBinding.bind((View) include3) : null;
        Object include4 = bindings[4];
        this.mboundView05 = include4 != null ? SnailAvatarBinding.bind((View) include4) : null;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 2, where ButtonBarBindingImpl uses 1; any non-zero value makes
            // hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
