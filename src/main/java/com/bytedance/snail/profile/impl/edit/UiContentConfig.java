/*
 * A lambda that configures a UiContentBuilder with EditProfileScrollAssem as the assem class and
 * the fragment's root view captured at construction. A new instance is made for each onViewCreated
 * call.
 */
package com.bytedance.snail.profile.impl.edit;

import android.view.View;

import com.bytedance.snail.profile.impl.edit.ui.EditProfileScrollAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.UiContentBuilder;

final class UiContentConfig extends Lambda implements Function1 {

    final View view;

    UiContentConfig(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        configureUiContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureUiContent(UiContentBuilder uiContentBuilder) {
        uiContentBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(EditProfileScrollAssem.class));
        uiContentBuilder.view(view);
    }
}
