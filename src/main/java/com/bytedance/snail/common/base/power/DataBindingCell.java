/*
 * Gives each cell's data binding the view lifecycle of the fragment that holds its item view, so
 * bound observers run only while that view lives. The binding is detached again when that
 * lifecycle is destroyed or when the cell detaches, whichever comes first.
 */
package com.bytedance.snail.common.base.power;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.ViewKt;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;

import app.base.PlayableItem;

import kotlin.Unit;

public abstract class DataBindingCell<BINDING extends ViewDataBinding, ITEM extends PlayableItem>
        extends ViewBindingCell<BINDING, ITEM> {
    public DataBindingCell(int layout) {
        super(layout);
    }

    @Override
    public void onViewAttach() {
        super.onViewAttach();
        // Binds only when unbound, so repeated attaches don't register more destroy callbacks.
        if (getBinding().getLifecycleOwner() == null) {
            View itemView = this.itemView;
            // findFragment throws when itemView is not inside a fragment's view.
            LifecycleOwner lifecycleOwner = ViewKt.findFragment(itemView).getViewLifecycleOwner();
            getBinding().setLifecycleOwner(lifecycleOwner); // 绑定界面
            LifecycleOwnerExtKt.doOnDestroy(lifecycleOwner, () -> {
                DataBindingCell.this.getBinding().setLifecycleOwner(null); // 解绑界面
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onViewDetach() {
        super.onViewDetach();
        // 兜底，解绑界面
        if (getBinding().getLifecycleOwner() != null) {
            getBinding().setLifecycleOwner(null);
        }
    }
}
