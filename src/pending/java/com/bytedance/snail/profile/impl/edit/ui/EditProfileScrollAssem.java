package com.bytedance.snail.profile.impl.edit.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.edit.util.IProfileEditScrollAbility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import fk0.ViewIds;

import o40.AssemExt;
import o40.LogicAssem;


import kotlin.jvm.internal.Lambda;

import yc.BaseAssem;

public final class EditProfileScrollAssem extends BaseAssem implements IProfileEditScrollAbility {
    /**
     * Resolved on the first scroll. getContainerView() must hold the scroll view by then.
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
        // Scrolls vertically only. A positive dy moves the content up.
        getScrollView().scrollBy(0, dy);
    }

    @Override
    public void attachAbility() {
        // Does nothing if there is no fragment or no logic assem for it. detachAbility does the
        // same lookup with the same interface class, so the two calls stay paired.
        super.attachAbility();
        Fragment fragment = LogicAssemExtKt.t(this);
        if (fragment != null) {
            LogicAssem logicAssem = AssemExt.findLogicAssem(fragment, null, 1, null);
            if (logicAssem != null) {
                LogicAssemExtKt.C(logicAssem, this, IProfileEditScrollAbility.class, null, 8, null);
            }
        }
    }

    @Override
    public void detachAbility() {
        super.detachAbility();
        Fragment fragment = LogicAssemExtKt.t(this);
        if (fragment != null) {
            LogicAssem logicAssem = AssemExt.findLogicAssem(fragment, null, 1, null);
            if (logicAssem != null) {
                LogicAssemExtKt.J(logicAssem, IProfileEditScrollAbility.class, null, 4, null);
            }
        }
    }
}
