/*
 * Function1 that fills a HierarchyBuilder with the owning fragment's left-side config. It is
 * handed to the assembler during setupSlots.
 */
package app.titlebar;

import store.HierarchyBuilder;
import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TitleBarLeftHierarchyBinder extends Lambda implements Function1 {
    final TitleBarLeftFragment fragment;

    TitleBarLeftHierarchyBinder(TitleBarLeftFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        bind((HierarchyBuilder<HierarchyData>) obj);
        return Unit.INSTANCE;
    }

    public final void bind(HierarchyBuilder<HierarchyData> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$hierarchyData");
        // createLeftConfig is called each time the builder runs, so a subclass override decides
        // the stored config.
        scope.set(this.fragment.createLeftConfig());
    }
}
