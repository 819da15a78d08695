/*
 * Gives typed access to the list-container layout: a title, a PowerList, a count text, an empty
 * container and an action icon. inflate builds the view tree and passes it to bind. bind looks up
 * each required view by id and creates the binding only when all five are present.
 */
package feed.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

public final class ListContainerBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TuxTextView titleText;
   public final PowerList list;
   public final TuxTextView countText;
   public final LinearLayout emptyContainer;
   public final TuxIconView actionIcon;

   private ListContainerBinding(ConstraintLayout rootView, TuxTextView titleText, PowerList list, TuxTextView countText, LinearLayout emptyContainer, TuxIconView actionIcon) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.list = list;
      this.countText = countText;
      this.emptyContainer = emptyContainer;
      this.actionIcon = actionIcon;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the layout's own root, not the parent, so bind
      // gets the right view. Attaching is done by hand afterwards, and that path needs a non-null
      // parent.
      View root = inflater.inflate(resources.LayoutIds.listContainerLayout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ListContainerBinding bind(View rootView) {
      // id is reassigned before each lookup, so when a lookup fails it still holds the missing
      // view's id. For example, if listCount is absent, the message names listCount and the last
      // two views are never searched.
      int id = resources.ViewIds.listTitle;
      TuxTextView titleText = rootView.findViewById(id);
      if (titleText != null) {
         id = resources.ViewIds.powerList;
         PowerList list = rootView.findViewById(id);
         if (list != null) {
            id = resources.ViewIds.listCount;
            TuxTextView countText = rootView.findViewById(id);
            if (countText != null) {
               id = resources.ViewIds.listEmptyContainer;
               LinearLayout emptyContainer = rootView.findViewById(id);
               if (emptyContainer != null) {
                  id = resources.ViewIds.listActionIcon;
                  TuxIconView actionIcon = rootView.findViewById(id);
                  if (actionIcon != null) {
                     // All five views were found at this point. The root must still be a
                     // ConstraintLayout, or the cast throws ClassCastException.
                     return new ListContainerBinding((ConstraintLayout)rootView, titleText, list, countText, emptyContainer, actionIcon);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
