/*
 * Wraps a view that is itself a SuxAvatarView, so getRoot and avatarView return the same object;
 * bind is the only way to build one.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.common.base.widget.SuxAvatarView;

public final class AvatarBinding implements ViewBinding {
  private final SuxAvatarView rootView;

  public final SuxAvatarView avatarView;

  private AvatarBinding(SuxAvatarView rootView, SuxAvatarView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  public SuxAvatarView getRoot() {
    return rootView;
  }

  public static AvatarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast has no type check, so a view of another type makes bind throw ClassCastException.
    SuxAvatarView avatarView = (SuxAvatarView) rootView;
    return new AvatarBinding((SuxAvatarView) rootView, avatarView);
  }
}
