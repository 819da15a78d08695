/*
 * View binding for a layout with a title text, an icon and a secondary text, keeping the root as a
 * plain View. bind looks up the three children in that order and either returns a full binding or
 * throws, naming the first missing ID.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import res.ids3.ResourceIds;

public final class IconTextBinding implements ViewBinding {
  private final View rootView;

  public final TuxTextView titleText;

  public final TuxIconView icon;

  public final TuxTextView secondaryText;

  private IconTextBinding(View rootView, TuxTextView titleText,
      TuxIconView icon, TuxTextView secondaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.secondaryText = secondaryText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IconTextBinding bind(View rootView) {
    int i = ResourceIds.titleText;
    TuxTextView titleText = (TuxTextView) rootView.findViewById(i);
    if (titleText != null) {
      i = ResourceIds.icon;
      TuxIconView icon = (TuxIconView) rootView.findViewById(i);
      if (icon != null) {
        i = ResourceIds.secondaryText;
        TuxTextView secondaryText = (TuxTextView) rootView.findViewById(i);
        if (secondaryText != null) {
          return new IconTextBinding(rootView, titleText, icon, secondaryText);
        }
      }
    }
    // i is the last ID tried; with titleText and icon present but secondaryText absent, the
    // message names ResourceIds.secondaryText.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
