/*
 * Makes the page's scroll view scrollable from other components by offering itself as an
 * IProfileEditScrollAbility. On create it registers with the LogicAssem of its hosting fragment,
 * and on destroy it unregisters that ability type. Callers that look up the ability call
 * scrollBy2, which moves the scroll view vertically. The view is found by id inside the container
 * view only on the first scroll call, so the container must be inflated by then.
 */
package com.bytedance.snail.profile.impl.edit.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.edit.util.IProfileEditScrollAbility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import fk0.ViewIds;

import assem.ext.AssemExt;
import logic.LogicAssem;


import kotlin.jvm.internal.Lambda;

import assem.BaseAssem;

public final class EditProfileScrollAssem extends BaseAssem implements IProfileEditScrollAbility {
    /**
     * The lookup runs once and the found view is cached; later container changes are not seen.
     */
    private final Lazy<View> scrollView = LazyKt.lazy(new ScrollViewProvider(this));

    public static final class ScrollViewProvider extends Lambda<View> implements Function0<View> {
        final EditProfileScrollAssem owner;

        ScrollViewProvider(EditProfileScrollAssem editProfileScrollAssem) {
            super(0);
            this.owner = editProfileScrollAssem;
        }

        @Override
        public final View invoke() {
            return this.owner.getContainerView().findViewById(ViewIds.scroll_view);
        }
    }

    public EditProfileScrollAssem() {
        super();
    }

    private final View getScrollView() {
        Object value = this.scrollView.getValue();
        return (View) value;
    }

    @Override
    public void scrollBy2(int dy) {
        // Horizontal offset stays 0; for example scrollBy2(120) adds 120 pixels to the view's
        // vertical scroll position.
        getScrollView().scrollBy(0, dy);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        // With no fragment or no LogicAssem, registration is silently skipped and the ability
        // can't be found.
        if (fragment != null) {
            LogicAssem logicAssem = AssemExt.fromFragment(fragment);
            if (logicAssem != null) {
                LogicAssemExtKt.registerAbility(logicAssem, this, IProfileEditScrollAbility.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Fragment fragment = LogicAssemExtKt.getFragment(this);
        if (fragment != null) {
            LogicAssem logicAssem = AssemExt.fromFragment(fragment);
            if (logicAssem != null) {
                // Removal is by ability type, so whatever is registered under
                // IProfileEditScrollAbility is dropped.
                LogicAssemExtKt.unregisterAbility(logicAssem, IProfileEditScrollAbility.class);
            }
        }
    }
}
