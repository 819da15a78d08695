/*
 * Data-binding mapper for this module that creates no bindings of its own. Both getDataBinder
 * overloads check whether a layout needs a tagged root view and then return null. getLayoutId and
 * convertBrIdToString also yield 0 and null. collectDependencies returns the mappers of the base
 * adapters library and seven other app modules, so the data-binding runtime can look in those.
 */
package com.bytedance.snail.interact.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * No entries are added in this class. SparseIntArray.get therefore returns 0 for every layout
     * id, and the "view must have a tag" checks below only fire if an entry above 0 is present.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null or empty check comes before views[0] is read, so an empty array returns null
        // instead of throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = tagRequiredIds.get(layoutId);
        if (id > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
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
        // Eight mappers are added, matching the initial capacity of 8.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.account.api.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.chatroom.api.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.common.base.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.compliance.api.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.contacts.api.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.friend.api.DataBinderMapperImpl());
        result.add(new com.bytedance.snail.interact.api.DataBinderMapperImpl());
        return result;
    }
    
}
