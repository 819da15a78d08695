/*
 * Abstract base for profile moment list items: it stores an integer type code, hands the three
 * diff checks to PlayableItem.Defaults with itself as receiver, and uses its own hash code as item
 * id.
 */
package profile.moment;

import app.base.PlayableItem;

import diff.DiffItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseProfileMomentItem
  implements PlayableItem
{
  private final int type;
  
  private BaseProfileMomentItem(int paramInt)
  {
    this.type = paramInt;
  }
  
  @Override
  public boolean areContentsTheSame(DiffItem paramDiffItem)
  {
    return PlayableItem.Defaults.areContentsTheSame(this, paramDiffItem);
  }
  
  @Override
  public Object getChangePayload(DiffItem paramDiffItem)
  {
    return PlayableItem.Defaults.getChangePayload(this, paramDiffItem);
  }
  
  @Override
  public boolean areItemsTheSame(DiffItem paramDiffItem)
  {
    return PlayableItem.Defaults.areItemsTheSame(this, paramDiffItem);
  }
  
  @Override
  public long getItemId()
  {
    return hashCode();
  }
  
  /**
   * Subclasses call this one, passing null for the marker; it only forwards the type code.
   */
  public BaseProfileMomentItem(int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramInt);
  }
}
