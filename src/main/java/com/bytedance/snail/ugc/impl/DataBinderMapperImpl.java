/*
 * Maps layout ids to data-binding classes for this module and passes lookups on to the mappers of
 * the modules it depends on. Its own table has no layouts, so both getDataBinder methods here
 * return null, getLayoutId returns 0 and convertBrIdToString returns null. Only the mappers listed
 * by collectDependencies can supply bindings.
 */
package com.bytedance.snail.ugc.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the table was created empty, so this is
    // 0 for any layoutId and the tag check is skipped.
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
    // Returns null for a null or empty array before views[0] is read.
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
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.feed.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.settings.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.ugc.api.DataBinderMapperImpl());
    return result;
  }
}
