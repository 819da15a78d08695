package com.bytedance.snail.feed.impl.cell;

import androidx.databinding.ViewDataBinding;

import app.base.PlayableItem;

import com.bytedance.snail.common.base.power.DataBindingCell;

public abstract class AbsFeedCell<BINDING extends ViewDataBinding, ITEM extends PlayableItem> extends DataBindingCell<BINDING, ITEM> {
  /**
   * Set on the first bind and never reset, so a recycled cell does not repeat first-bind work.
   */
  private boolean initialized;
  public AbsFeedCell(int layoutRes) {
    super(layoutRes);
  }

  /**
   * Called once, on the first bind of this cell.
   */
  public void onFirstBind(ITEM item) {
  }

  @Override
  public void onBindItem(ITEM item) {
    super.onBindItem(item);
    // Runs after super.onBindItem, so the base class has already bound the item when onFirstBind
    // sees it.
    if(!initialized) {
      initialized = true;
      onFirstBind(item);
    }
    bindExposure(item);
  }

  /**
   * Called after each bind, once the item is bound: cells register the exposure tracking of their
   * views for this item here.
   */
  public void bindExposure(ITEM item) {
  }
}
