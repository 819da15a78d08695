/*
 * Listens for attach events on the read-status icon and makes its holder refresh the icon each
 * time the view attaches to a window; detaching only null-checks the view.
 */
package app.im.status;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReadStatusAttachListener implements View.OnAttachStateChangeListener {
  final ReadStatusViewHolder holder;

  ReadStatusAttachListener(ReadStatusViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    this.holder.refreshStatus();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
  }

}
