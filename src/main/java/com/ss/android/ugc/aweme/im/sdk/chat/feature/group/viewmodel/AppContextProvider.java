/*
 * Supplies the application Context from the App singleton as a no-argument function. Its one
 * shared instance serves as the initializer for lazy context fields such as the one in
 * GroupTitleBarViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.viewmodel;

import android.content.Context;

import com.bytedance.snail.common.base.appinst.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppContextProvider extends Lambda<Context> implements Function0<Context> {
    public static final AppContextProvider instance = new AppContextProvider();

    @Override
    public final Context invoke() {
        return App.holder.getInstance().getApplicationContext();
    }

    AppContextProvider() {
        super(0);
    }
}
