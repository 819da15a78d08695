/*
 * Concrete binding for the image layout. The constructor maps the layout's views into a one-slot
 * array, passes slot 0 to the parent as the avatar image, and marks itself dirty so that a rebind
 * is requested. executeBindings only clears the dirty flags, so the view model stored by
 * setViewModel is not applied to any view here.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.snail.common.base.widget.SuxShapeableImageView;

public class ImageBindingImpl extends ImageBinding {
  /**
   * No id-to-slot entries are given to mapBindings.
   */
  private static final SparseIntArray VIEW_IDS = null;

  /**
   * invalidateAll replaces this with 0x2 during construction.
   */
  private long dirtyFlags = -1L;

  public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is requested, and it becomes avatarImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
  }

  private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SuxShapeableImageView) bindings[0]);
    // Clears the view's tag once the view has been captured.
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // While this value is nonzero, hasPendingBindings returns true; executeBindings resets it.
      dirtyFlags = 0x2L;
    }
    // Runs after the lock is released.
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
    // No variable id is declared for the view model here; it is set with setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable model.MomentCover viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
