/*
 * Abstract data-binding class for the image layout. It exposes the avatar image view and a
 * MomentCover view-model slot, and subclasses supply setViewModel.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.snail.common.base.widget.SuxShapeableImageView;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final SuxShapeableImageView avatarImage;

  /**
   * Held for subclasses and set through setViewModel.
   */
  protected model.MomentCover viewModel;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuxShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(@Nullable model.MomentCover viewModel);

  @NonNull
  public static ImageBinding bind(@NonNull View root) {
    // Uses the default binding component registered with DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBinding bind(@NonNull View root, @Nullable Object component) {
    // The library creates the binding for res.CellLayoutRes.imageLayout, and the result is cast to
    // this type.
    return (ImageBinding) ViewDataBinding.bind(component, root, res.CellLayoutRes.imageLayout);
  }
}
