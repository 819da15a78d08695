/*
 * Maps layouts to generated data-binding classes for this module, but its tag table is empty, so
 * both getDataBinder overloads return null and getLayoutId returns 0. Real binding lookups
 * therefore come from the mappers that collectDependencies lists. Before returning null, each
 * getDataBinder overload checks that the root view of a layout with a positive tag carries a view
 * tag.
 */
package com.bytedance.snail.chatroom.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing adds entries, so get() returns the default 0 for every layout id and the tag checks
   * below never throw.
   */
  private static final SparseIntArray layoutIdTags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
      final int layoutId) {
    int dataBindingTag = layoutIdTags.get(layoutId);
    if(dataBindingTag > 0){
      if(view.getTag() == null){
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,
      final View[] view, final int layoutId) {
    // A null or empty array returns null before view[0] is read, so the tag check cannot index out
    // of range.
    if(view == null || view.length == 0){
      return null;
    }
    int dataBindingTag = layoutIdTags.get(layoutId);
    if(dataBindingTag > 0){
      if(view[0].getTag() == null){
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
    // The initial capacity of 6 matches the six mappers added below. They supply the bindings that
    // this module's empty table lacks.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.avatar.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.chatroom.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
    result.add(new com.bytedance.snail.profile.api.DataBinderMapperImpl());
    return result;
  }
}
