/*
 * Concrete binding for the button-bar layout. The public constructor has mapBindings walk the view
 * tree into a 7-slot array. The private constructor takes the buttons and barrier for the base
 * class, the root from slot 0 and three included layouts from slots 1 to 3, then marks everything
 * dirty. The layout has no variables, so executeBindings only clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import res.ids3.ResourceIds;

public class ButtonBarBindingImpl extends ButtonBarBinding {

    /**
     * Slot numbers here must match the casts in the private constructor: barrier at 4,
     * primaryButton at 5 and secondaryButton at 6.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final AvatarBinding mboundView01;
    private final FrameTextIconBinding mboundView02;
    private final IconTextBinding mboundView03;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.barrier, 4);
        sViewsWithIds.put(ResourceIds.primaryButton, 5);
        sViewsWithIds.put(ResourceIds.secondaryButton, 6);
    }

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, one slot for each bound view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.bytedance.snail.common.base.widget.SuxButton) bindings[5],
                (com.bytedance.snail.common.base.widget.SuxButton) bindings[6],
                (androidx.constraintlayout.widget.Barrier) bindings[4]);
        // All bits are set until invalidateAll, at the end of this constructor, replaces them with
        // 1.
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object include0 = bindings[1];
        // An include slot may be null; the matching field then stays null instead of bind being
        // called.
        this.mboundView01 = include0 != null ? AvatarBinding.bind((View) include0) : null;
        Object include1 = bindings[2];
        this.mboundView02 = include1 != null ? FrameTextIconBinding.bind((View) include1) : null;
        Object include2 = bindings[3];
        this.mboundView03 = include2 != null ? IconTextBinding.bind((View) include2) : null;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag this layout uses; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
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

    /**
     * No variables to apply, so a rebind only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
