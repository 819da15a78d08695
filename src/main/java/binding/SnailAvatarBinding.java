/*
 * Wraps a view that is itself a SnailAvatarView, so getRoot and avatarView return the same object.
 * bind rejects null with a NullPointerException.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.avatar.SnailAvatarView;

public final class SnailAvatarBinding implements ViewBinding {
  private final SnailAvatarView rootView;

  public final SnailAvatarView avatarView;

  private SnailAvatarBinding(SnailAvatarView rootView, SnailAvatarView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  public SnailAvatarView getRoot() {
    return rootView;
  }

  public static SnailAvatarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast has no type check; a view of any other type makes bind throw ClassCastException.
    SnailAvatarView avatarView = (SnailAvatarView) rootView;
    return new SnailAvatarBinding((SnailAvatarView) rootView, avatarView);
  }
}
