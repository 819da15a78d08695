/*
 * Concrete binding for the second layout. A static table gives seven view ids the slots 1 to 7,
 * mapBindings fills an 8-entry array, and the constructor passes those slots to the parent while
 * keeping slot 0 as the root FrameLayout. Construction ends by setting the dirty flags and
 * requesting a rebind; executeBindings only clears the flags, because the layout declares no
 * variables.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

import res.ViewIds;

public class SecondLayoutBindingImpl extends SecondLayoutBinding {
  /**
   * Slot 0 is not listed here; the constructor reads it as the root.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ViewIds.navBar, 1);
    VIEW_IDS.put(ViewIds.bottomBar, 2);
    VIEW_IDS.put(ViewIds.leftContainer, 3);
    VIEW_IDS.put(ViewIds.rightContainer, 4);
    VIEW_IDS.put(ViewIds.bodyContainer, 5);
    VIEW_IDS.put(ViewIds.actionButton, 6);
    VIEW_IDS.put(ViewIds.loadingHud, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Overwritten with 0x2 by invalidateAll during construction.
   */
  private long dirtyFlags = -1L;

  public SecondLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the root plus the seven entries in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private SecondLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: ViewIds.actionButton maps to slot 6, so bindings[6] becomes actionButton.
    // footerContainer takes slot 5, which holds the view under ViewIds.bodyContainer.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[4], (TuxLoadingHUD) bindings[7], (SuxNavBar) bindings[1], (TuxButton) bindings[6], (LinearLayout) bindings[2], (FrameLayout) bindings[5]);
    // The root must be a FrameLayout, or this cast throws.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value means a binding is pending until executeBindings sets the flags to zero.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
