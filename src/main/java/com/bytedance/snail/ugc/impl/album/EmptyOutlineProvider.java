/*
 * Gives a view a zero-size rectangular outline, so the view casts no elevation shadow and has no
 * outline shape to clip to.
 */
package com.bytedance.snail.ugc.impl.album;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyOutlineProvider extends ViewOutlineProvider {
  EmptyOutlineProvider() { }

  @Override
  public void getOutline(View view, Outline outline) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(outline, "outline");
    outline.setRect(0, 0, 0, 0);
  }
}
