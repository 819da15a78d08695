/*
 * Groups the avatar view, a view, a click view and the Context into one object, the argument type
 * for ring state-change callbacks and for view added or bound callbacks. All four are required at
 * construction, and only the view and the Context are exposed through getters.
 */
package avatar;

import android.content.Context;
import android.view.View;

import com.bytedance.snail.avatar.SnailAvatarView;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarViewBundle {
  private final SnailAvatarView snailAvatarView;
  private final View view;
  private final View clickView;
  private final Context context;

  public final View getView() {
    return this.view;
  }

  public final Context getContext() {
    return this.context;
  }

  public AvatarViewBundle(SnailAvatarView snailAvatarView, View view, View clickView, Context context) {
    Intrinsics.checkNotNullParameter(snailAvatarView, "snailAvatarView");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(clickView, "clickView");
    Intrinsics.checkNotNullParameter(context, "context");
    this.snailAvatarView = snailAvatarView;
    this.view = view;
    this.clickView = clickView;
    this.context = context;
  }
}
