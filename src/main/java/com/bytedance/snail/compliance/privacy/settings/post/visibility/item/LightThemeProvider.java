/*
 * Deferred provider of the light theme. Each invoke wraps the captured context in a
 * ContextThemeWrapper with the light style and returns that wrapper's theme; MenuItemView runs it
 * lazily, once.
 */
package com.bytedance.snail.compliance.privacy.settings.post.visibility.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import complianceres.Styles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LightThemeProvider extends Lambda<Resources.Theme> implements Function0<Resources.Theme> {
    final Context $context;

    LightThemeProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Resources.Theme invoke() {
        return new ContextThemeWrapper(this.$context, Styles.light_theme).getTheme();
    }
}
