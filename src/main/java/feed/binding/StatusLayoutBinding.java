/*
 * Binds the status layout, which has a title, a subtitle, an icon, a container, a footer and a
 * dual-ball loading view. It returns them as typed fields so callers can show the different
 * states. Callers either go through inflate, which inflates the layout and delegates, or call bind
 * directly on an existing root. bind finds the six views in a fixed order and fails fast on the
 * first one that is missing.
 */
package feed.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.status.loading.TuxDualBallView;

public final class StatusLayoutBinding implements ViewBinding {
   private final LinearLayoutCompat rootView;
   public final TuxTextView title;
   public final LinearLayout container;
   public final TuxIconView icon;
   public final TuxTextView subtitle;
   public final LinearLayout footer;
   public final TuxDualBallView loadingView;

   private StatusLayoutBinding(LinearLayoutCompat rootView, TuxTextView title, LinearLayout container, TuxIconView icon, TuxTextView subtitle, LinearLayout footer, TuxDualBallView loadingView) {
      this.rootView = rootView;
      this.title = title;
      this.container = container;
      this.icon = icon;
      this.subtitle = subtitle;
      this.footer = footer;
      this.loadingView = loadingView;
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.rootView;
   }

   public static StatusLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached and added to the parent only on request. That keeps the
      // returned view the layout root, which bind expects. A null parent is only acceptable when
      // attachToParent is false.
      View root = inflater.inflate(resources.LayoutIds.statusLayout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static StatusLayoutBinding bind(View rootView) {
      // Each nested check updates id before its lookup, so a failed lookup leaves id pointing at
      // the missing view. For example, a layout without statusFooter throws naming statusFooter,
      // and statusLoadingView is never looked up.
      int id = resources.ViewIds.statusTitle;
      TuxTextView title = rootView.findViewById(id);
      if (title != null) {
         id = resources.ViewIds.statusContainer;
         LinearLayout container = rootView.findViewById(id);
         if (container != null) {
            id = resources.ViewIds.statusIcon;
            TuxIconView icon = rootView.findViewById(id);
            if (icon != null) {
               id = resources.ViewIds.statusSubtitle;
               TuxTextView subtitle = rootView.findViewById(id);
               if (subtitle != null) {
                  id = resources.ViewIds.statusFooter;
                  LinearLayout footer = rootView.findViewById(id);
                  if (footer != null) {
                     id = resources.ViewIds.statusLoadingView;
                     TuxDualBallView loadingView = rootView.findViewById(id);
                     if (loadingView != null) {
                        // Construction happens only after all six lookups succeed. The root is
                        // cast to LinearLayoutCompat, so any other root type fails here with
                        // ClassCastException.
                        return new StatusLayoutBinding((LinearLayoutCompat)rootView, title, container, icon, subtitle, footer, loadingView);
                     }
                  }
               }
            }
         }
      }

      // getResourceName needs id to exist in the resources. It always does here, because id is one
      // of the ids just looked up.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
