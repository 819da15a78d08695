package com.bytedance.snail.common.base.power;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;

import app.observable.PowerHost;
import diff.DiffItem;

/**
 * The app's list cell: a PowerCell that is also the PowerHost of what it builds (the lifecycle owner
 * and context its view models and assems hang on), with hooks for when its view is attached and
 * detached.
 */
public abstract class PowerCell2<T extends DiffItem> extends PowerCell<T> implements PowerHost {
    /** The fragment the list is in (whose store holds the cells' fragment-scoped view models), else the list's owner. */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        Fragment fragment = getFragment();
        return fragment != null ? fragment : getOwner();
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }

    /** The fragment the list is in, or null. */
    public Fragment getFragment() {
        PowerList list = getRecyclerView();
        return list == null ? null : list.a1();
    }

    @Override
    public void onAttach() {
        onViewAttach();
    }

    @Override
    public void onDetach() {
        onViewDetach();
    }

    public void onViewAttach() {
    }

    public void onViewDetach() {
    }
}
