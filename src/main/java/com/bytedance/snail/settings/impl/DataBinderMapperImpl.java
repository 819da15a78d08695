/*
 * Data-binding mapper for the settings module. With an empty layout table it creates no bindings
 * itself, and it relies on the six mappers from collectDependencies for the layouts of its
 * dependencies.
 */
package com.bytedance.snail.settings.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing adds to this table, so every lookup yields the default 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // views[0] exists here because null and empty arrays returned above.
    if (layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags map to 0, and with no layouts of its own, every tag is unknown.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the six mappers added below, which cover layouts this mapper does not.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.notice.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.profile.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.settings.api.DataBinderMapperImpl());
    return result;
  }
}
