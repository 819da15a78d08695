/*
 * Adds any View to a DialogBuilder by wrapping it in a WrappedViewContainer. An optional callback
 * can configure the wrapper before it is added. The same builder is returned so that calls can be
 * chained.
 */
package app.widget2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import dialog.DialogBuilder;

public final class ViewContainerKt {
    // Bit 2 of the mask means the configuration callback was left out.
    public static DialogBuilder wrapWith$default(DialogBuilder builder, View view, Function1 oneArgFunction, int mask, Object obj) {
        if ((mask & 2) != 0) {
            oneArgFunction = null;
        }
        return wrapWith(builder, view, oneArgFunction);
    }

    public static final DialogBuilder wrapWith(DialogBuilder builder, View view, Function1<? super WrappedViewContainer, Unit> oneArgFunction) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        WrappedViewContainer wrappedViewContainer = new WrappedViewContainer(builder.getContext(), view);
        // The callback runs before addComponent, so any change it makes to the wrapper is already
        // in place when the builder receives it.
        if (oneArgFunction != null) {
            oneArgFunction.invoke(wrappedViewContainer);
        }
        builder.addComponent(wrappedViewContainer);
        return builder;
    }
}
