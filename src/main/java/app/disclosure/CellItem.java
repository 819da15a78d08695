package app.disclosure;

import android.view.View;

import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list cell whose equality rests only on getIdentity().
 */
public class CellItem extends IdentifiedItem {
  private final String title;
  private final ActionStyle cellVariant;
  private final BadgeBuilder icon;
  private final boolean visible;
  private final boolean divider;
  private final String subTitle;
  private final boolean enable;
  private final boolean loading;
  private final View.OnClickListener onClickListener;
  private final View.OnClickListener disableClickListener;
  private final Object tag;
  private final boolean blockBegin;
  private final boolean blockEnd;
  private final CharSequence subTitleCharSequence;
  private final Integer badgeCount;

  /**
   * Regular list item
   *
   * @param title of cell
   * @param cellVariant enum to set cell specific behaviour
   * @param icon to be shown on start of cell
   * @param visible if true, cell visible
   * @param divider if true, cell shows divider
   * @param subTitle to be shown below title of cell
   * @param enabled if true, cell enabled
   * @param loading if true, cell in loading state
   * @param onClickListener click listener associate to object of cell
   * @param disableClickListener click listener to handle disabled state
   * @param tag object for controlling state of cell
   * @param blockBegin should block start from cell
   * @param blockEnd  should block end from cell
   * @param subTitleCharSequence to be shown below title of cell
   * @param badgeCount badge count of cell
   */
  public CellItem(
      String title,
      ActionStyle cellVariant,
      BadgeBuilder icon,
      boolean visible,
      boolean divider,
      String subTitle,
      boolean enabled,
      boolean loading,
      View.OnClickListener onClickListener,
      View.OnClickListener disableClickListener,
      Object tag,
      boolean blockBegin,
      boolean blockEnd,
      CharSequence subTitleCharSequence,
      Integer badgeCount) {
    // Java requires the super call first, so the null checks below run after it. Divider, visible
    // and tag go to the superclass and are also kept in this class's own fields.
    super(divider, visible, tag, null, 8, null);
    // A null title or cellVariant throws here.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");

    this.title = title;
    this.cellVariant = cellVariant;
    this.icon = icon;
    this.visible = visible;
    this.divider = divider;
    this.subTitle = subTitle;
    this.enable = enabled;
    this.loading = loading;
    this.onClickListener = onClickListener;
    this.disableClickListener = disableClickListener;
    this.tag = tag;
    this.blockBegin = blockBegin;
    this.blockEnd = blockEnd;
    this.subTitleCharSequence = subTitleCharSequence;
    this.badgeCount = badgeCount;
  }

  /** Default-argument entry: each set bit of mask from 9 on puts that argument's default (null or false). */
  public CellItem(String title, ActionStyle cellVariant, BadgeBuilder icon, boolean visible, boolean divider, String subTitle, boolean enabled, boolean loading, View.OnClickListener onClickListener, View.OnClickListener disableClickListener, Object tag, boolean blockBegin, boolean blockEnd, CharSequence subTitleCharSequence, Integer badgeCount, int mask, DefaultConstructorMarker marker) {
    this(title, cellVariant, icon, visible, divider, subTitle, enabled, loading, onClickListener, (mask & 512) != 0 ? null : disableClickListener, (mask & 1024) != 0 ? null : tag, (mask & 2048) == 0 && blockBegin, (mask & 4096) == 0 && blockEnd, (mask & 8192) != 0 ? null : subTitleCharSequence, (mask & 16384) != 0 ? null : badgeCount);
  }

  /**
   * checks: the title of the cell
   *
   * @return title of the cell
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * Gets the cell variant
   *
   * @return cell variant
   */
  public ActionStyle getCellVariant() {
    return this.cellVariant;
  }

  /**
   * Gets the optional icon if provided
   *
   * @return icon, or null
   */
  public BadgeBuilder getIcon() {
    return this.icon;
  }

  @Override
  public boolean isEnabled() {
    // Returns the visible flag, not the enabled one. isEnable() reports whether the cell is
    // enabled, and the two flags are set independently.
    return this.visible;
  }

  public boolean isDivider() {
    return this.divider;
  }

  public String getSubTitle() {
    return this.subTitle;
  }

  public boolean isEnable() {
    return this.enable;
  }

  public boolean isLoading() {
    return this.loading;
  }

  public View.OnClickListener getDisableClickListener() {
    return this.disableClickListener;
  }

  public boolean isBlockBegin() {
    return this.blockBegin;
  }

  public boolean isBlockEnd() {
    return this.blockEnd;
  }

  public CharSequence getSubTitleCharSequence() {
    return this.subTitleCharSequence;
  }

  /**
   * May be null, and it takes no part in equality.
   */
  public Integer getBadgeCount() {
    return this.badgeCount;
  }

  /**
   * Only identity counts here. Title, state, listeners and badgeCount are ignored, so two cells
   * with the same identity are equal even when their content differs. SwitchItem overrides this
   * with a field-by-field comparison.
   */
  @Override
  public boolean equals(Object obj) {
    String identity = this.getIdentity();
    CellItem other;
    if ((obj instanceof CellItem)) {
      other = (CellItem) obj;
    } else {
      other = null;
    }

    String otherIdentity;
    if (other != null) {
      otherIdentity = other.getIdentity();
    } else {
      otherIdentity = null;
    }

    return Intrinsics.areEqual(identity, otherIdentity);
  }
}
