/*
 * Bare View subclass that only carries a tab's label, icon and index as package-visible fields.
 */
package com.ss.android.ugc.aweme.shortvideo.sticker.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class TabItemView extends View {

  CharSequence label;
  Drawable icon;
  int tabIndex;

  public TabItemView(Context context) {
    super(context);
  }

}
