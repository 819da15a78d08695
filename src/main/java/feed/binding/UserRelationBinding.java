/*
 * Exposes a user-relation row as typed views: a relation button, an icon, an avatar, a name text
 * and a description text. inflate inflates the row and calls bind. bind resolves the five views by
 * id, nesting one check inside the next, and throws a NullPointerException that names the first id
 * it cannot find.
 */
package feed.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

public final class UserRelationBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final RelationButton relationButton;
   public final TuxIconView icon;
   public final SnailAvatarView avatar;
   public final TuxTextView nameText;
   public final TuxTextView descText;

   private UserRelationBinding(ConstraintLayout rootView, RelationButton relationButton, TuxIconView icon, SnailAvatarView avatar, TuxTextView nameText, TuxTextView descText) {
      this.rootView = rootView;
      this.relationButton = relationButton;
      this.icon = icon;
      this.avatar = avatar;
      this.nameText = nameText;
      this.descText = descText;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static UserRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false here keeps inflate's result the row itself rather than the parent. The row
      // is then added manually, which requires parent to be non-null.
      View root = inflater.inflate(resources.LayoutIds.userRelationLayout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static UserRelationBinding bind(View rootView) {
      // Because id is overwritten just before each findViewById, the throw at the end reports the
      // view that was missing. For example, if relationAvatar is absent, the message names
      // relationAvatar and the name and description lookups are skipped.
      int id = resources.ViewIds.relationButton;
      RelationButton relationButton = rootView.findViewById(id);
      if (relationButton != null) {
         id = resources.ViewIds.relationIcon;
         TuxIconView icon = rootView.findViewById(id);
         if (icon != null) {
            id = resources.ViewIds.relationAvatar;
            SnailAvatarView avatar = rootView.findViewById(id);
            if (avatar != null) {
               id = resources.ViewIds.relationName;
               TuxTextView nameText = rootView.findViewById(id);
               if (nameText != null) {
                  id = resources.ViewIds.relationDesc;
                  TuxTextView descText = rootView.findViewById(id);
                  if (descText != null) {
                     // This is reached only when all five lookups return views. The root must be a
                     // ConstraintLayout for the cast to succeed.
                     return new UserRelationBinding((ConstraintLayout)rootView, relationButton, icon, avatar, nameText, descText);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
