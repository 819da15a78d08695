/*
 * Data binding mapper for the account implementation module. Its own layout table is empty, so it
 * binds nothing directly and returns null or 0 from every lookup. Its real work is
 * collectDependencies, which lists the mappers of the modules whose bindings this module needs.
 */
package com.bytedance.snail.account.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key. Every layoutId absent from this table
     * therefore takes the null branch below.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Throws only when layoutId has a positive entry and the view carries no tag. Otherwise it
        // returns null.
        if (layoutIdLookup.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null and empty arrays are checked first, so views[0] is never read out of range. Only
        // the first view's tag is inspected.
        if (views == null || views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
      // Every tag maps to 0, meaning no layout from this mapper.
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each listed mapper handles its own module's layouts, so dropping an entry loses binding
        // for that module. The capacity 8 matches the eight entries.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.avatar.api.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.compliance.api.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.debug.api.DataBinderMapperImpl());
        arrayList.add(new com.bytedance.snail.profile.api.DataBinderMapperImpl());
        return arrayList;
    }
}
