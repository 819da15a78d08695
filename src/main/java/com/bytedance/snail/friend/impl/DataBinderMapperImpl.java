/*
 * Supplies the data-binding mapper for the friend implementation module, which maps no layouts
 * itself. layoutIds is empty, so both getDataBinder overloads return null, and the id and name
 * lookups return 0 and null. Its real work is collectDependencies, which hands the binding library
 * the base-adapter mapper and the mapper of each feature API module, including the friend API. The
 * library can then resolve layouts from those modules.
 */
package com.bytedance.snail.friend.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing in this class ever writes to this table, so every lookup returns SparseIntArray's
   * default of 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The empty table gives 0, which skips the tag check and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the read of views[0] below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added, so a new dependency module needs its
    // mapper added in this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.avatar.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.friend.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.interact.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.notice.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.profile.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.search.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.settings.api.DataBinderMapperImpl());
    return result;
  }
}
