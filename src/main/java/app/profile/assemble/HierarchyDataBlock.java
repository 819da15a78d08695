/*
 * A one-argument function that fills a HierarchyBuilder with the profile root data when the page
 * is assembled. It turns the captured ComponentResponse into a ProfileData named "root".
 */
package app.profile.assemble;

import app.component.model.Component;
import app.component.model.ComponentResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import assem.vm.HierarchyData;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

import profiledata.ProfileData;

final class HierarchyDataBlock extends Lambda implements Function1 {
    final ComponentResponse data;


    @Override
    public Object invoke(Object obj) {
        buildHierarchyData((HierarchyBuilder<HierarchyData>) obj);
        return Unit.INSTANCE;
    }

    public final void buildHierarchyData(HierarchyBuilder<HierarchyData> l) {
        Intrinsics.checkNotNullParameter(l, "$this$hierarchyData");
        Component f_ = null;
        ComponentResponse h_ = data;
        if (h_ != null) {
            f_ = h_.getComponentRoot();
        }
        // A null response still produces a ProfileData, with a null component root. The other two
        // arguments here are always null and 0.
        l.setData(new ProfileData(null, f_, 0));
        l.setName("root");
    }

    HierarchyDataBlock(ComponentResponse cVar) {
        super(1);
        this.data = cVar;
    }
}
