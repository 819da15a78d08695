/*
 * View binding for a layout with a FrameLayout container, a title text and left and right icons;
 * the root is kept as a plain View and not cast. bind finds the four children by ID in that order
 * and throws, naming the first missing one, if any is absent. ButtonBarBindingImpl and
 * IconBadgeBindingImpl use it for an included layout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import res.ids3.ResourceIds;

public final class FrameTextIconBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout container;

  public final TuxTextView titleText;

  public final TuxIconView leftIcon;

  public final TuxIconView rightIcon;

  private FrameTextIconBinding(View rootView, FrameLayout container,
      TuxTextView titleText, TuxIconView leftIcon,
      TuxIconView rightIcon) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FrameTextIconBinding bind(View rootView) {
    int i = ResourceIds.frameContainer;
    FrameLayout container = (FrameLayout) rootView.findViewById(i);
    if (container != null) {
      i = ResourceIds.frameTitleText;
      TuxTextView titleText = (TuxTextView) rootView.findViewById(i);
      if (titleText != null) {
        i = ResourceIds.leftIcon;
        TuxIconView leftIcon = (TuxIconView) rootView.findViewById(i);
        if (leftIcon != null) {
          i = ResourceIds.rightIcon;
          TuxIconView rightIcon = (TuxIconView) rootView.findViewById(i);
          if (rightIcon != null) {
            return new FrameTextIconBinding(rootView, container, titleText, leftIcon, rightIcon);
          }
        }
      }
    }
    // i still holds the failed ID; for example, if container and titleText were found but leftIcon
    // was not, the message names ResourceIds.leftIcon.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
