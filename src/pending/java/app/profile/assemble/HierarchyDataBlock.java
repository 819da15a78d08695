package app.profile.assemble;

import app.component.model.Component;
import app.component.model.ConfigStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import assem.vm.HierarchyData;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyDataBuilder;

import ui.text.ProfileHierarchyData;

final class HierarchyDataBlock extends Lambda implements Function1 {
    final ConfigStore data;


    @Override
    public Object invoke(Object obj) {
        buildHierarchyData((HierarchyDataBuilder<HierarchyData>) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null data still registers an entry, but with a null component root. The "root" id must
     * match the one UiContentBlock uses.
     */
    public final void buildHierarchyData(HierarchyDataBuilder<HierarchyData> l) {
        Intrinsics.checkNotNullParameter(l, "$this$hierarchyData");
        Component f_ = null;
        ConfigStore h_ = data;
        if (h_ != null) {
            f_ = h_.getComponentRoot();
        }
        l.c(new ProfileHierarchyData(null, f_, 0, 4, null));
        l.d("root");
    }

    HierarchyDataBlock(ConfigStore cVar) {
        super(1);
        this.data = cVar;
    }
}
