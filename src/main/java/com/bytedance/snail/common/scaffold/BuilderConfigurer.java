/*
 * Kotlin function reference to MyApp.createBuilder, bound to one MyApp instance and passed to
 * AppInfoBuilder in MyApp.attachBaseContext.
 */
package com.bytedance.snail.common.scaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.meta.AppInfoBuilder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BuilderConfigurer extends FunctionReferenceImpl implements Function1 {
    BuilderConfigurer(Object obj) {
        super(1, obj, MyApp.class, "createBuilder", "createBuilder(Lcom/bytedance/ies/ugc/appcontext/AppInfoBuilder;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        invokeCreateBuilder((AppInfoBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void invokeCreateBuilder(AppInfoBuilder appInfoBuilder) {
        Intrinsics.checkNotNullParameter(appInfoBuilder, "p0");
        // createBuilder is private, so the call goes through MyApp's public static bridge with the
        // bound receiver.
        MyApp.callCreateBuilder((MyApp) this.receiver, appInfoBuilder);
    }
}
