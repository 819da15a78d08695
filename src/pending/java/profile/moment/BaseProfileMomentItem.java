package profile.moment;

import app.base.PlayableItem;

import diff.DiffItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for profile moment list items. Diff callbacks go to the PlayableItem default
 * implementations.
 */
public abstract class BaseProfileMomentItem
  implements PlayableItem
{
  private final int type;
  
  private BaseProfileMomentItem(int paramInt)
  {
    this.type = paramInt;
  }
  
  @Override
  public boolean isSameItem(DiffItem paramDiffItem)
  {
    return PlayableItem.DefaultImpls.isSameItem(this, paramDiffItem);
  }
  
  @Override
  public Object getChangePayload(DiffItem paramDiffItem)
  {
    return PlayableItem.DefaultImpls.getChangePayload(this, paramDiffItem);
  }
  
  @Override
  public boolean hasSameStableId(DiffItem paramDiffItem)
  {
    return PlayableItem.DefaultImpls.hasSameStableId(this, paramDiffItem);
  }
  
  @Override
  public long getStableId()
  {
    // The stable id comes from hashCode, so each subclass's value-based hashCode decides identity
    // in diffs.
    return hashCode();
  }
  
  public BaseProfileMomentItem(int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramInt);
  }
}
