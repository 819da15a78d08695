/*
 * Data binding mapper for the contacts module that owns no layouts: layoutIds is empty, so every
 * binder lookup misses and returns null. collectDependencies hands the framework the mappers of
 * six other modules to search instead.
 */
package com.bytedance.snail.contacts.impl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty map the tag check below is
    // always skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View[] views, int layoutId) {
    // A null or empty array falls through to null without touching views[0].
    if (views != null) {
      if (views.length != 0) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
          if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout here matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    java.util.ArrayList arrayList = new java.util.ArrayList(6);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
    arrayList.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
    arrayList.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
    arrayList.add(new com.bytedance.snail.debug.api.DataBinderMapperImpl());
    arrayList.add(new com.bytedance.snail.friend.api.DataBinderMapperImpl());
    return arrayList;
  }
}
