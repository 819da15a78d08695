/*
 * Data binding mapper for this module that declares no bindings of its own: both getDataBinder
 * overloads return null or throw, getLayoutId gives 0 and convertBrIdToString gives null.
 * collectDependencies lists the mappers of the other modules and of the base adapters library,
 * which the data binding runtime then searches for bindings.
 */
package com.bytedance.snail.common.scaffold;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled here, so every get falls back to SparseIntArray's default of 0.
   */
  private static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewTagId) {
    int localizedLayoutId = viewTagIds.get(viewTagId);
    // With the map empty, this returns null before the tag check is reached.
    if(localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null; views[0] is read only after the length check.
    if(views == null || views.length == 0) {
      return null;
    }
    if(viewTagIds.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below.
    List<DataBinderMapper> items = new ArrayList<>(13);
    items.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.avatar.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.chatroom.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.compliance.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.debug.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.friend.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.notice.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.profile.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.settings.api.DataBinderMapperImpl());
    items.add(new com.bytedance.snail.ugc.api.DataBinderMapperImpl());
    return items;
  }
}
