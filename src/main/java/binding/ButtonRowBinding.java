/*
 * View binding for a LinearLayout row holding an avatar image, a name text and two buttons. bind
 * looks up each child by ID in a fixed order and builds the binding only when all four are
 * present; otherwise it throws with the resource name of the first missing ID.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextView;

import res.ids3.ResourceIds;

public final class ButtonRowBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final ImageView avatarImage;

  public final TuxTextView nameText;

  public final TuxButton primaryButton;

  public final TuxButton secondaryButton;

  private ButtonRowBinding(LinearLayout rootLayout, ImageView avatarImage,
      TuxTextView nameText, TuxButton primaryButton,
      TuxButton secondaryButton) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ButtonRowBinding bind(View rootView) {
    // i always holds the ID being looked up, so a failed lookup still leaves the right ID for the
    // error below.
    int i = ResourceIds.avatarImage;
    ImageView avatarImage = (ImageView) rootView.findViewById(i);
    if (avatarImage != null) {
      i = ResourceIds.nameText;
      TuxTextView nameText = (TuxTextView) rootView.findViewById(i);
      if (nameText != null) {
        i = ResourceIds.rowPrimaryButton;
        TuxButton primaryButton = (TuxButton) rootView.findViewById(i);
        if (primaryButton != null) {
          i = ResourceIds.rowSecondaryButton;
          TuxButton secondaryButton = (TuxButton) rootView.findViewById(i);
          if (secondaryButton != null) {
            // The root is cast to LinearLayout without a check, so a root of another type throws
            // ClassCastException.
            return new ButtonRowBinding((LinearLayout) rootView, avatarImage, nameText, primaryButton, secondaryButton);
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if nameText is absent, i is
    // ResourceIds.nameText and the message carries that resource name.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
