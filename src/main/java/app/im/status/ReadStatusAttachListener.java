package app.im.status;

import android.view.View;

import rf2.Intrinsics;

/**
 * Refreshes on every attach so a reattached icon shows the current message status. Detach does
 * nothing.
 */
public final class ReadStatusAttachListener implements View.OnAttachStateChangeListener {
  final ReadStatusViewHolder holder;

  ReadStatusAttachListener(ReadStatusViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    Intrinsics.i(v, "v");
    this.holder.refreshStatus();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    Intrinsics.i(v, "v");
  }

}
