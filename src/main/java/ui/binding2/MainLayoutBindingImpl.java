/*
 * Concrete binding for the main layout. A static table gives each known view id a slot,
 * mapBindings fills a 13-entry array from the view tree, and the constructor passes slots 1 to 12
 * to the parent's fields while keeping slot 0 as the root FrameLayout. The binding then marks
 * itself dirty and requests a rebind; since the layout has no variables, executeBindings only
 * clears the flags.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.loading.TuxLoadingHUD;

import res.ViewIds;

public class MainLayoutBindingImpl extends MainLayoutBinding {
  /**
   * Maps view ids to array slots 1 to 12; slot 0 is read as the root.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ViewIds.navBar, 1);
    VIEW_IDS.put(ViewIds.scrollView, 2);
    VIEW_IDS.put(ViewIds.bottomBar, 3);
    VIEW_IDS.put(ViewIds.titleText, 4);
    VIEW_IDS.put(ViewIds.leftContainer, 5);
    VIEW_IDS.put(ViewIds.rightContainer, 6);
    VIEW_IDS.put(ViewIds.bodyContainer, 7);
    VIEW_IDS.put(ViewIds.primaryButton, 8);
    VIEW_IDS.put(ViewIds.contentLayout, 9);
    VIEW_IDS.put(ViewIds.secondaryButton, 10);
    VIEW_IDS.put(ViewIds.retryButton, 11);
    VIEW_IDS.put(ViewIds.loadingHud, 12);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x2 before any
   * rebind.
   */
  private long dirtyFlags = -1L;

  public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots hold the root plus the twelve entries in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots follow VIEW_IDS, so ViewIds.contentLayout maps to slot 9, which becomes
    // contentLayout. headerContainer and footerContainer take slots 5 and 6, which hold the views
    // registered under ViewIds.leftContainer and ViewIds.rightContainer.
    super(bindingComponent, root, 0, (LinearLayout) bindings[9], (ScrollView) bindings[2], (TuxButton) bindings[11], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (TuxButton) bindings[8], (TuxButton) bindings[10], (TuxLoadingHUD) bindings[12], (SuxNavBar) bindings[1], (TuxTextView) bindings[4], (LinearLayout) bindings[3], (FrameLayout) bindings[7]);
    // The root must be a FrameLayout for this cast to succeed.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // The flags are set under the lock so hasPendingBindings sees them; requestRebind runs after
      // the lock is released.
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
      // Clearing the flags to zero is all the rebind does, and after it hasPendingBindings returns
      // false.
      this.dirtyFlags = 0;
    }
  }
}
