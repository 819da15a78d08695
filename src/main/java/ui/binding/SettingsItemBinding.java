/*
 * View binding for the layout inflated from ChatLayoutIds.chatHeaderLayout: inflate builds the
 * tree and bind looks up eleven child views by id, in a fixed order, into public final fields. The
 * first lookup that returns null ends bind with a NullPointerException naming that id's resource,
 * so a returned binding holds no null field. The root must be a LinearLayout; that cast happens
 * only after all lookups succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxNavBar;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxSwitch;
import com.bytedance.tux.input.TuxTextView;

import app.chat.ui.ChatLayoutIds;
import chatres.ChatViewIds;

public final class SettingsItemBinding implements ViewBinding {
  /**
   * The root view itself, cast from the view passed to bind; it has no lookup by id.
   */
  private final LinearLayout root;

  public final SnailAvatarView avatar;

  public final LinearLayout actionRow;

  public final TuxIconView icon;

  public final TuxTextView nameText;

  public final LinearLayout leadingRow;

  public final FrameLayout badgeContainer;

  public final TuxSwitch toggleSwitch;

  public final TuxTextView subtitleText;

  public final SuxNavBar navBar;

  public final LinearLayout trailingRow;

  public final TuxTextView valueText;

  /**
   * Private, so instances come only from bind.
   */
  private SettingsItemBinding(final LinearLayout root, final SnailAvatarView avatar,
      final LinearLayout actionRow, final TuxIconView icon, final TuxTextView nameText,
      final LinearLayout leadingRow, final FrameLayout badgeContainer,
      final TuxSwitch toggleSwitch, final TuxTextView subtitleText, final SuxNavBar navBar,
      final LinearLayout trailingRow, final TuxTextView valueText) {
    this.root = root;
    this.avatar = avatar;
    this.actionRow = actionRow;
    this.icon = icon;
    this.nameText = nameText;
    this.leadingRow = leadingRow;
    this.badgeContainer = badgeContainer;
    this.toggleSwitch = toggleSwitch;
    this.subtitleText = subtitleText;
    this.navBar = navBar;
    this.trailingRow = trailingRow;
    this.valueText = valueText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates unattached, adds to parent only when attachToParent is true, then binds; parent must
   * be non-null in that case or the addView call throws.
   */
  public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.chatHeaderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsItemBinding bind(View rootView) {
    // Looks up every child view; the first one missing ends in an exception naming its id.
    int id;
    // A break skips the constructor call and lands on the throw, with id holding the id of the
    // failed lookup.
    missingId: {
      id = ChatViewIds.avatar;
      // The generic findViewById casts to SnailAvatarView here; a view of another class at this id
      // throws ClassCastException instead of the missing-view error.
      SnailAvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ChatViewIds.actionRow;
      LinearLayout actionRow = rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }

      id = ChatViewIds.icon;
      TuxIconView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ChatViewIds.nameText;
      TuxTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ChatViewIds.leadingRow;
      LinearLayout leadingRow = rootView.findViewById(id);
      if (leadingRow == null) {
        break missingId;
      }

      id = ChatViewIds.badgeContainer;
      FrameLayout badgeContainer = rootView.findViewById(id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ChatViewIds.toggleSwitch;
      TuxSwitch toggleSwitch = rootView.findViewById(id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ChatViewIds.subtitleText;
      TuxTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ChatViewIds.navBar;
      SuxNavBar navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = ChatViewIds.trailingRow;
      LinearLayout trailingRow = rootView.findViewById(id);
      if (trailingRow == null) {
        break missingId;
      }

      id = ChatViewIds.valueText;
      TuxTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast runs last, so any missing child is reported before a root that is not a
      // LinearLayout throws ClassCastException.
      return new SettingsItemBinding((LinearLayout) rootView, avatar, actionRow, icon, nameText,
          leadingRow, badgeContainer, toggleSwitch, subtitleText, navBar, trailingRow, valueText);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, which
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
