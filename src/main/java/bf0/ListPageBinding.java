/*
 * Binds the list page layout to typed view fields: inflate creates the layout and hands the root
 * to bind, which looks up each child by id and either builds the binding or throws naming the
 * first missing id. The root must be a LinearLayout, and it also serves as contentLayout.
 */
package bf0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ListPageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final com.bytedance.snail.common.base.widget.SuxNavBar navBar;

  @androidx.annotation.NonNull
  public final com.bytedance.tux.input.TuxTextView titleText;

  private ListPageBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout,
      @androidx.annotation.NonNull com.bytedance.snail.common.base.widget.SuxNavBar navBar,
      @androidx.annotation.NonNull com.bytedance.tux.input.TuxTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.navBar = navBar;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(af0.Layouts.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListPageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id; for
    // example, a missing nav bar leaves id at nav_bar.
    missingId: {
      id = af0.ViewIds.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so contentLayout and getRoot return the
      // same object, and a root of another type fails this cast with ClassCastException.
      android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) rootView;

      id = af0.ViewIds.nav_bar;
      com.bytedance.snail.common.base.widget.SuxNavBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = af0.ViewIds.page_title;
      com.bytedance.tux.input.TuxTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ListPageBinding((android.widget.LinearLayout) rootView, recyclerView, contentLayout, navBar,
          titleText);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
